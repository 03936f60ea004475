package unnamed

import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.PackageId
import com.sydelio.core.model.PackageStatus
import com.sydelio.core.model.PackageType
import com.sydelio.core.model.ReconciliationId
import com.sydelio.core.model.ShipmentId
import com.sydelio.core.model.UserId
import com.sydelio.core.model.weight.UnitOfMeasure
import kotlin.time.Instant

/**
 * A row of the cache `package` table. Java readers take the value-class columns through their
 * getters.
 */
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
data class PackageRow(
    @get:JvmName("getId") val id: PackageId,
    @get:JvmName("getAccountId") val accountId: AccountId,
    @get:JvmName("getCommodityId") val commodityId: CommodityId?,
    @JvmField val unitOfMeasure: UnitOfMeasure,
    @get:JvmName("getGross") val gross: Weight?,
    @get:JvmName("getTare") val tare: Weight?,
    @JvmField val notes: String?,
    @JvmField val packageType: PackageType?,
    @JvmField val createdAt: Instant,
    @get:JvmName("getCreatedBy") val createdBy: UserId,
    @get:JvmName("getReconciliationId") val reconciliationId: ReconciliationId?,
    @get:JvmName("getShipmentId") val shipmentId: ShipmentId?,
    @JvmField val status: PackageStatus,
)
