package unnamed

import com.sydelio.core.model.Change
import com.sydelio.core.model.PackageId
import com.sydelio.core.model.PackageStatus
import com.sydelio.core.model.weight.UnitOfMeasure
import kotlinx.coroutines.coroutineScope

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
		boxId: EntityId?,
		ownerId: EntityId,
		fallbackUnit: UnitOfMeasure,
		userId: EntityId,
	): PackageId = coroutineScope {
		// One timestamp serves both the package and its change record, so the two always agree.
		val now = AppClock.Default.now()
		val packageId = PackageId()
		// With no box id there is no lookup; a missing box, or one without a unit, falls back to
		// fallbackUnit.
		val box = boxId?.let { boxRepository.getBox(it) }
		val draft =
			PackageDao(
				packageId,
				ownerId,
				boxId,
				box?.weightUnit ?: fallbackUnit,
				null,
				null,
				null,
				null,
				now,
				userId,
				null,
				null,
				PackageStatus.DRAFT,
			)
		packageRepository.insertPackage(draft)
		val change = Change.CreatePackage(packageId, boxId, now, null)
		// Queued only after the insert, so a failed insert leaves no change record behind.
		changeRepository.acknowledgeChange(change, userId)
		packageId
	}
}
