package unnamed

import com.sydelio.core.common.value.Money
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.UserId
import com.sydelio.core.model.till.TillMovementId
import com.sydelio.core.model.till.TillMovementType
import com.sydelio.core.model.till.TillSessionId
import kotlin.time.Instant

/**
 * A row of the cache `till_movement` table. Java readers take the value-class columns through their
 * getters.
 */
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
data class TillMovementRow(
    @get:JvmName("getId") val id: TillMovementId,
    @get:JvmName("getAccountId") val accountId: AccountId,
    @get:JvmName("getSessionId") val sessionId: TillSessionId,
    @get:JvmName("getUserId") val userId: UserId,
    @JvmField val type: TillMovementType,
    @get:JvmName("getAmount") val amount: Money,
    @get:JvmName("getTicketId") val ticketId: TicketId?,
    @JvmField val note: String?,
    @JvmField val createdAt: Instant,
) : KeyedElement {
    /** Its key in MovementList's lazy list (DtoMapper's default tag, DispatchingLambda2 kind 15): its id. */
    override fun getKey(): Any = id.uuid
}
