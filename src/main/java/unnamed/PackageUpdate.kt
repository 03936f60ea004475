/*
 * Collects the column values for one package change. Each property's setter stores the value and
 * then passes it to ColumnUpdate.set, under its snake_case column name and with a nullable
 * serializer. A property that is never assigned never calls set. Assigning null still calls set,
 * with a null value.
 */
package unnamed

import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.PackageStatus
import com.sydelio.core.model.PackageType
import com.sydelio.core.model.ShipmentId
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlin.time.Instant

/** The columns of a `package` row that one package change sets (names as in PackageDTO). */
class PackageUpdate : ColumnUpdate() {
    /**
     * The backing field keeps the last value for reads. set runs after it on every assignment,
     * even when the value has not changed.
     */
    var gross: Weight? = null
        set(value) { field = value; set("gross", Weight.serializer().nullable, value) }
    var tare: Weight? = null
        set(value) { field = value; set("tare", Weight.serializer().nullable, value) }
    var notes: String? = null
        set(value) { field = value; set("notes", String.serializer().nullable, value) }
    var commodityId: CommodityId? = null
        set(value) { field = value; set("commodity_id", CommodityId.serializer().nullable, value) }
    var bolId: ShipmentId? = null
        set(value) { field = value; set("bol_id", ShipmentId.serializer().nullable, value) }
    var packageType: PackageType? = null
        set(value) { field = value; set("package_type", PackageType.serializer().nullable, value) }
    var status: PackageStatus? = null
        set(value) { field = value; set("status", PackageStatus.serializer().nullable, value) }
    var deletedAt: Instant? = null
        set(value) { field = value; set("deleted_at", Instant.serializer().nullable, value) }
}
