package unnamed

import com.sydelio.core.model.Change

class DeletePackageLambda(
    private val packageRepository: PackageRepository2,
    private val packageId: UuidValue,
    private val packageStore: UuidValue,
) {
    suspend fun run() {
        val deletedAt = WallClock.now()
        packageRepository.packageDao.delete(packageId)
        val change = packageRepository.changeSink
        // The change is acknowledged only after the local delete returns; if the delete throws,
        // nothing is recorded.
        change.acknowledgeChange(
            change = Change.DeletePackage(
                packageId = packageId,
                deletedAt = deletedAt,
            ),
            storeId = packageStore,
        )
    }
}
