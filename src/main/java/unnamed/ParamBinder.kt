/*
 * Dispatches on tag to one of several small callbacks that share the captured Uuid argument.
 * Depending on tag, it fills realtime change filters, binds SQLite statement parameters, sets
 * columns on Postgrest updates, copies a ShipmentSave with the id in one field, or turns a list of
 * UserDTO into a UserSearch. invoke casts p1 to the type its tag expects, so a mismatched input
 * throws ClassCastException. Tags that return Unit only change p1; tags 8, 9 and the default
 * return a new value.
 */
package unnamed

import androidx.sqlite.SQLiteStatement
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.DeviceId
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.ShipmentId
import com.sydelio.core.model.ShipmentSave
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.UserRole
import com.sydelio.core.model.VehicleId
import com.sydelio.core.model.price.PriceListId
import com.sydelio.data.network.model.UserDTO
import io.github.jan.supabase.postgrest.query.PostgrestUpdate
import unnamed.FilterOperation
import io.github.jan.supabase.postgrest.query.filter.FilterOperator
import io.github.jan.supabase.realtime.PostgresChangeFilter
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

// Each tag is a separate callback sharing one captured id.
@OptIn(ExperimentalUuidApi::class)
class ParamBinder(
    val argument: Uuid?,
    val tag: Byte
) : (Any?) -> Any {

    /**
     * owner is accepted and dropped; only argument and tag are kept.
     */
    constructor(owner: Any?, argument: Uuid?, tag: Byte) : this(argument, tag)

    override fun invoke(p1: Any?): Any = when (tag.toInt()) {
        0 -> {
            val builder = p1 as PostgresChangeFilter
            builder.table = "account"
            // Tags that use argument!! throw NullPointerException when argument is null.
            builder.filter(FilterOperation("id", FilterOperator.EQ, AccountId(argument!!).toString()))
            Unit
        }
        1 -> {
            val statement = p1 as SQLiteStatement
            val value = IdConverters.idToString(AccountId(argument!!))
            // SQLite parameters are 1-based; a null from idToString binds SQL NULL rather than
            // text.
            if (value == null) {
                statement.bindNull(1)
            } else {
                statement.bindText(1, value)
            }
            Unit
        }
        2 -> {
            val statement = p1 as SQLiteStatement
            val value = IdConverters.idToString(AccountId(argument!!))
            if (value == null) {
                statement.bindNull(1)
            } else {
                statement.bindText(1, value)
            }
            Unit
        }
        3 -> {
            val builder = p1 as PostgrestUpdate
            // A null argument sets the column to null instead of throwing, which is how tags 3, 5,
            // 6, 14, 15 and 16 clear a reference.
            builder.set("commodity_id", argument?.let { CommodityId(it) })
            Unit
        }
        4 -> {
            val builder = p1 as PostgrestUpdate
            builder.set("ticket_id", TicketId(argument!!))
            Unit
        }
        5 -> {
            val builder = p1 as PostgrestUpdate
            builder.set("bol_id", argument?.let { ShipmentId(it) })
            Unit
        }
        6 -> {
            val builder = p1 as PostgrestUpdate
            builder.set("commodity_id", argument?.let { CommodityId(it) })
            Unit
        }
        7 -> {
            val builder = p1 as PostgresChangeFilter
            builder.table = "quick_word"
            builder.filter(FilterOperation("account_id", FilterOperator.EQ, AccountId(argument!!).toString()))
            Unit
        }
        8 -> {
            val saveParams = p1 as ShipmentSave
            // Only the sixth component is replaced by argument; the other eight are passed through
            // unchanged.
            saveParams.copy(saveParams.component1(), saveParams.component2(), saveParams.component3(), saveParams.component4(), saveParams.component5(), argument, saveParams.component7(), saveParams.component8(), saveParams.component9())
        }
        9 -> {
            val saveParams = p1 as ShipmentSave
            // Same as tag 8 but argument goes into the seventh component.
            saveParams.copy(saveParams.component1(), saveParams.component2(), saveParams.component3(), saveParams.component4(), saveParams.component5(), saveParams.component6(), argument, saveParams.component8(), saveParams.component9())
        }
        10 -> {
            val statement = p1 as SQLiteStatement
            val value = IdConverters.idToString(CustomerId(argument!!))
            if (value == null) {
                statement.bindNull(1)
            } else {
                statement.bindText(1, value)
            }
            // The same customer id is bound to both parameter 1 and parameter 2.
            val value2 = IdConverters.idToString(CustomerId(argument))
            if (value2 == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, value2)
            }
            Unit
        }
        11 -> {
            val statement = p1 as SQLiteStatement
            val value = IdConverters.idToString(LocationId(argument!!))
            if (value == null) {
                statement.bindNull(1)
            } else {
                statement.bindText(1, value)
            }
            Unit
        }
        12 -> {
            val builder = p1 as PostgrestUpdate
            builder.set("active_device_id", DeviceId(argument!!))
            Unit
        }
        13 -> {
            val builder = p1 as PostgrestUpdate
            builder.set("price_list_id", PriceListId(argument!!))
            Unit
        }
        14 -> {
            val builder = p1 as PostgrestUpdate
            builder.set("customer_id", argument?.let { CustomerId(it) })
            Unit
        }
        15 -> {
            val builder = p1 as PostgrestUpdate
            builder.set("vendor_id", argument?.let { CustomerId(it) })
            Unit
        }
        16 -> {
            val builder = p1 as PostgrestUpdate
            builder.set("vehicle_id", argument?.let { VehicleId(it) })
            Unit
        }
        else -> {
            // Any tag outside 0..16 lands here; the cast to List<UserDTO> is unchecked, so a wrong
            // element type fails only when an element is read.
            val cur = p1 as List<UserDTO>
            // For an empty list, last is null, so both cursor fields are null and the count is 0.
            val last = cur.lastOrNull()
            // Roles with deletedAt set are skipped, and roleIds with no UserRole entry are
            // dropped; for example, a user with roleIds 1 and 2 where 2 is deleted and 1 matches
            // yields one UserRoleEntity, tagged with argument.
            val roles = cur.flatMap { dto ->
                dto.roles.filter { it.deletedAt == null }.mapNotNull { userRole ->
                    val role = UserRole.entries.firstOrNull { it.id == userRole.roleId }
                    if (role != null) UserRoleEntity(dto.id, role, argument) else null
                }
            }
            val cursor = cur.map { dto ->
                UserEditDto(dto.id, dto.accountId, dto.email, dto.name, dto.weighmasterLicense)
            }
            // The page carries the last row's modifiedAt and id plus the number of rows read.
            UserSearch(UsersWithRoles(cursor, roles), last?.modifiedAt, last?.id, cur.size)
        }
    }
}
