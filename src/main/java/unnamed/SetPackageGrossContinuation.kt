/*
 * Runs a package task with the weight and id through Room's performSuspending on the package
 * store's database, then acknowledges a SetPackageGross change with that same id and weight. If
 * the database step throws, the change is not acknowledged.
 */
package unnamed

import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.Change
import com.sydelio.core.model.PackageId
import androidx.room3.util.performSuspending
import kotlinx.coroutines.CoroutineScope

class SetPackageGrossContinuation(
    private val holder: PackageRepository2,
    private val item: UuidValue,
    private val weight: Weight,
    private val sink: UuidValue
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        performSuspending(
            holder.packageStore.database,
            false,
            true,
            PackageTaskLambda(holder.packageStore, weight, item, null, 0.toByte())
        )
        (holder.changeRepository as ChangeRepository).acknowledgeChange(Change.SetPackageGross(PackageId(item), weight), sink)
    }
}
