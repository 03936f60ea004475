package unnamed

import androidx.room3.util.performSuspending
import com.sydelio.core.common.value.Money
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Change
import com.sydelio.core.model.ItemId
import com.sydelio.core.model.ItemType
import com.sydelio.core.model.TicketId
import kotlin.time.Clock

class CreateRoundingAdjustmentAction(
    private val accountId: AccountId,
    private val ticketId: Uuid,
    private val userId: Uuid,
    private val adjustmentAmount: Money,
    private val cashDrawerService: CashDrawerService,
    private val changes: ChangeRepository
) {

    /**
     * Adds a separate rounding-adjustment line to the ticket; it has no commodity or weight and
     * carries only its amount.
     */
    suspend operator fun invoke() {
        val adjustment = ItemEntity(
            ItemId().uuid, accountId.uuid, ticketId, null, null, null, null, null, null, null, null, null, null,
            Clock.System.now(), userId, false, adjustmentAmount, ItemType.ROUNDING_ADJUSTMENT
        )
        // Stored locally first, so if this throws, no remote change is queued.
        val dao = cashDrawerService.dao
        performSuspending(dao.database, false, true) { connection -> dao.transactionHelper.insert(connection, adjustment) }
        // Reuses the entity's id and createdAt so the local row and the queued change describe
        // the same item.
        changes.acknowledgeChange(
            Change.CreateItemRoundingAdjustment(
                id = ItemId(adjustment.id),
                ticketId = TicketId(ticketId),
                amount = adjustmentAmount,
                createdAt = adjustment.createdAt
            ),
            userId
        )
    }
}
