package unnamed

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.BuyerId
import com.sydelio.core.model.CarrierId
import com.sydelio.core.model.ShipmentId
import com.sydelio.core.model.ShipmentStatus
import kotlin.time.Instant
import kotlinx.datetime.LocalDate

/**
 * A row of the cache `shipment` table. Java readers take the value-class columns through their
 * getters.
 */
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
data class ShipmentRow(
    @get:JvmName("getId") val id: ShipmentId,
    @get:JvmName("getAccountId") val accountId: AccountId,
    @JvmField val createdAt: Instant,
    @JvmField val shippingDate: LocalDate?,
    @JvmField val dueDate: LocalDate?,
    @get:JvmName("getCarrierId") val carrierId: CarrierId?,
    @get:JvmName("getBuyerId") val buyerId: BuyerId?,
    @JvmField val status: ShipmentStatus,
    @JvmField val sealNumber: String?,
)
