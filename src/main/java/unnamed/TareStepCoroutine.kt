/*
 * Adds a package tare weight to the local database inside a write block. Afterwards it
 * acknowledges the matching SetPackageTare change for target through the controller's logger, used
 * as SupabaseChangeSync.
 */
package unnamed

import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.Change
import com.sydelio.core.model.PackageId

class TareStepCoroutine(
    val controller: PackageRepository2,
    val packageRef: UuidValue,
    val weight: Weight,
    val target: UuidValue,
) {
    suspend fun invokeSuspend() {
        val provider = controller.database
        write(provider.database, false, true) {
            provider.database.tarePackageQueries.tareAdd(packageRef, weight).execute()
        }
        // The acknowledgement runs only after the write block has returned.
        val sync = controller.logger
        // The change carries the same packageRef and weight that were just written.
        val change = Change.SetPackageTare(PackageId(packageRef), weight)
        (sync as SupabaseChangeSync).acknowledgeChange(change, target)
    }
}
