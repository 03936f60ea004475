/*
 * Weighs the package inside a database transaction, then reports a SetPackageBol change for the
 * ticket through the repository logger.
 */
package unnamed

import androidx.room3.util.performSuspending
import com.sydelio.core.model.Change
import com.sydelio.core.model.PackageId
import com.sydelio.core.model.ShipmentId
import kotlinx.coroutines.CoroutineScope

class PackageBolUpdater(
    private val repository: PackageRepository2,
    private val itemId: Uuid,
    private val packageId: Uuid,
    private val ticketId: Uuid
) {
    suspend fun invokeSuspend(updateUi: CoroutineScope) {
        val db = repository.database
        performSuspending(
            db.database,
            false,
            true,
            {
                // With read-only false and transaction true, this block runs as one write
                // transaction, so it commits before the change is logged.
                weighPackageInTransaction(
                    db,
                    packageId,
                    itemId
                )
            }
        )
        // Logged only after the transaction commits: the package itemId on the shipment packageId.
        repository.logger.acknowledgeChange(
            Change.SetPackageBol(PackageId(itemId), ShipmentId(packageId)),
            ticketId
        )
    }
}
