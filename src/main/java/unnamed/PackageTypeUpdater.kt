/*
 * Writes a package's new type to the database, then acknowledges a SetPackageType change with the
 * stored timestamp through the repository's logger, in that order.
 */
package unnamed

import com.sydelio.core.model.Change
import com.sydelio.core.model.PackageId
import com.sydelio.core.model.PackageType

class PackageTypeUpdater(
    private val packageRepository: PackageRepository2,
    private val packageId: Uuid,
    private val packageType: PackageType?,
    private val timestamp: Uuid
) {
    suspend fun update(
    ) {
        packageRepository.database.updatePackageType(packageId, packageType)
        packageRepository.logger.acknowledgeChange(
            Change.SetPackageType(PackageId(packageId), packageType),
            timestamp
        )
    }
}
