/*
 * Collects the columns one item change writes. Each setter stores the value and records it under
 * its column name with a matching serializer through ColumnUpdate.set. A property's initializer
 * does not run its custom setter, so only properties assigned in the block are recorded.
 * ItemRepository.updateItem applies that block to a fresh ItemUpdate and sends toJson() as the
 * row's update.
 */
package unnamed

import com.sydelio.core.common.value.Percentage
import com.sydelio.core.common.value.PercentageAsFractionSerializer
import com.sydelio.core.common.value.Price
import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.weight.PricingUnit
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlin.time.Instant

/** The columns of an `item` row that one item change sets (names as in ItemDTO). */
class ItemUpdate : ColumnUpdate() {
    var commodityId: CommodityId? = null
        set(value) { field = value; set("commodity_id", CommodityId.serializer().nullable, value) }
    var unit: PricingUnit? = null
        set(value) { field = value; set("unit", PricingUnit.serializer().nullable, value) }
    var gross: Weight? = null
        set(value) { field = value; set("gross", Weight.serializer().nullable, value) }
    var tare: Weight? = null
        set(value) { field = value; set("tare", Weight.serializer().nullable, value) }
    var deduction: Weight? = null
        set(value) { field = value; set("deduction", Weight.serializer().nullable, value) }
    /**
     * Goes through PercentageAsFractionSerializer rather than Percentage's default serializer, so
     * the column gets that serializer's fraction form.
     */
    var contamination: Percentage? = null
        set(value) { field = value; set("contamination", PercentageAsFractionSerializer.nullable, value) }
    var price: Price? = null
        set(value) { field = value; set("price", Price.serializer().nullable, value) }
    /**
     * Not nullable: its serializer has no null form, and its false default is recorded only when
     * assigned.
     */
    var isManualPrice: Boolean = false
        set(value) { field = value; set("is_manual_price", Boolean.serializer(), value) }
    var ticketId: TicketId? = null
        set(value) { field = value; set("ticket_id", TicketId.serializer().nullable, value) }
    var notes: String? = null
        set(value) { field = value; set("notes", String.serializer().nullable, value) }
    var deletedAt: Instant? = null
        set(value) { field = value; set("deleted_at", Instant.serializer().nullable, value) }
}
