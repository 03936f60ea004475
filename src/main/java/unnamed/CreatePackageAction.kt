package unnamed

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Change
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.PackageId
import com.sydelio.core.model.PackageStatus
import com.sydelio.core.model.UserId
import com.sydelio.core.model.weight.UnitOfMeasure
import kotlinx.coroutines.coroutineScope
import kotlin.time.Clock
import kotlin.uuid.Uuid

/**
 * Creates a new package in DRAFT status, stores it and then queues a [Change.CreatePackage]
 * for it.
 *
 * The weight unit is taken from the box when one is given and has a unit, otherwise
 * [fallbackUnit] is used.
 */
internal class CreatePackageAction(
	private val packageRepository: PackageRepository,
	private val boxRepository: BoxRepository,
	private val changeRepository: ChangeRepository,
) {
	suspend operator fun invoke(
		boxId: CommodityId?,
		ownerId: AccountId,
		fallbackUnit: UnitOfMeasure,
		userId: Uuid,
	): PackageId = coroutineScope {
		// One timestamp serves both the package and its change record, so the two always agree.
		val now = Clock.System.now()
		val packageId = PackageId()
		// With no box id there is no lookup; a missing box, or one without a unit, falls back to
		// fallbackUnit.
		val box = boxId?.let { boxRepository.getBox(it) }
		val draft =
			PackageRow(
				packageId,
				ownerId,
				boxId,
				box?.unitOfMeasure ?: fallbackUnit,
				null,
				null,
				null,
				null,
				now,
				UserId(userId),
				null,
				null,
				PackageStatus.DRAFT,
			)
		packageRepository.insertPackage(draft)
		val change = Change.CreatePackage(packageId, boxId, now)
		// Queued only after the insert, so a failed insert leaves no change record behind.
		changeRepository.acknowledgeChange(change, userId)
		packageId
	}
}
