/*
 * Deletes the package through the DAO, then reports a DeletePackage change for that id to the
 * change sink, under the packageStore session id.
 */
package unnamed

import com.sydelio.core.model.Change
import com.sydelio.core.model.PackageId

class DeletePackageLambda(
    private val packageRepository: PackageRepository2,
    private val packageId: UuidValue,
    private val packageStore: UuidValue,
) {
    suspend fun run() {
        // Taken before the delete, so the reported time is when deletion began.
        val deletedAt = WallClock.now()
        packageRepository.packageDao.delete(packageId)
        val change = packageRepository.changeSink
        change.acknowledgeChange(
            change = Change.DeletePackage(
                id = PackageId(packageId),
                time = deletedAt,
            ),
            sessionId = packageStore,
        )
    }
}
