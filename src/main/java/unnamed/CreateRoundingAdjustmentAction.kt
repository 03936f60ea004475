package unnamed

import com.sydelio.core.common.value.Money
import com.sydelio.core.common.value.Uuid
import com.sydelio.core.model.Change
import com.sydelio.core.model.ItemId
import com.sydelio.core.model.ItemType

class CreateRoundingAdjustmentAction(
    private val itemId: Uuid,
    private val locationId: Uuid,
    private val sessionId: Uuid,
    private val amount: Long,
    private val services: CashDrawerService
) {

    /**
     * Builds a separate rounding-adjustment item linked to itemId through originalItemId; it is
     * never in stock and carries only a price.
     */
    suspend operator fun invoke() {
        val adjustment = ItemEntity(
            itemId = ItemId(),
            originalItemId = itemId,
            creatorId = locationId,
            inStock = false,
            priceListId = null,
            storageLocationId = null,
            vendorId = null,
            brand = null,
            subtype = null,
            size = null,
            category = null,
            color = null,
            condition = null,
            itemVersion = null,
            price = Money(amount),
            createdAt = ClockProvider.now(),
            createdBySessionId = sessionId,
            type = ItemType.ROUNDING_ADJUSTMENT
        )
        // Stored locally first, so if this throws, no remote change is queued.
        services.repository.saveAndEnqueue(
            adjustment
        )
        // Reuses the entity's itemId and createdAt so the local row and the queued change describe
        // the same item.
        services.remote.enqueueChange(
            Change.CreateItemRoundingAdjustment(
                itemId = adjustment.itemId,
                locationId = locationId,
                price = amount,
                createdAt = adjustment.createdAt
            ),
            sessionId
        )
    }
}
