/*
 * Inserts, updates and observes packages through the queries object. Both writing calls run their
 * work under NonCancellable, so cancelling the calling coroutine cannot stop an insert or update
 * partway through.
 */
package unnamed

import com.sydelio.core.model.PackageId
import com.sydelio.core.model.weight.UnitOfMeasure
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class PackageRepository2(
    @JvmField val database: ItemQueries,
    private val mapper: CommoditySaveSource,
    val logger: ChangeRepository,
) {

    @JvmName("weighPackage") // SuspendBoxContinuation (Java) calls it by this name
    suspend fun weighPackage(packageId: UuidValue, packageType: UuidValue, ouid: UuidValue?, measure: UnitOfMeasure): PackageId {
        // The insert finishes even if the caller is cancelled meanwhile, and its PackageId is
        // returned.
        return withContext(NonCancellable) {
            insertPackage(packageId, packageType, ouid, measure)
        }
    }

    /**
     * A new AccountFlowMapper is built on every call; nothing is cached.
     */
    fun observePackage(packageId: UuidValue): AccountFlowMapper = AccountFlowMapper(database.loadPackage(packageId), 19)


    suspend fun updatePackage(p: UuidValue, si: UuidValue?, wt: UuidValue) {
        withContext(NonCancellable) { applyPackageUpdate(p, si, wt) }
    }

}
