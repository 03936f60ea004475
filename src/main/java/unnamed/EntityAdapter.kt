/*
 * Writes user, user role and vehicle rows into the cache database as a Room insert adapter:
 * createQuery gives the INSERT statement and bind fills its parameters, numbered from 1 in the
 * order the statement lists its columns.
 */
package unnamed

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

/**
 * Insert adapter of the cache tables that TableInsertAdapter doesn't cover, chosen by
 * [tableIndex]: 1 writes a user row and 2 a user role row (EntityLoader's adapters), 3 a vehicle
 * row (VehicleRepository2's); a row with the same key is replaced. The first argument is not read.
 */
class EntityAdapter(@Suppress("UNUSED_PARAMETER") owner: Any?, @JvmField val tableIndex: Byte) : EntityInsertAdapter<Any>() {
    /**
     * The same tableIndex picks both the statement here and the binding below, so a column added
     * to one query must be bound at the matching position there; any value but 1, 2 or 3 throws.
     */
    override fun createQuery(): String = when (tableIndex.toInt()) {
        1 -> "INSERT OR REPLACE INTO `user` (`id`,`account_id`,`email`,`name`,`weighmaster_license`) VALUES (?,?,?,?,?)"
        2 -> "INSERT OR REPLACE INTO `user_role` (`user_id`,`role_id`,`account_id`) VALUES (?,?,?)"
        3 -> "INSERT OR REPLACE INTO `vehicle` (`id`,`account_id`,`customer_id`,`plate_number`,`plate_state`,`make`,`model`,`color`,`year`,`vin`,`description`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
        else -> throw IllegalArgumentException("EntityAdapter table $tableIndex")
    }

    override fun bind(statement: SQLiteStatement, entity: Any) {
        when (tableIndex.toInt()) {
            1 -> {
                val user = entity as UserEntity
                // Key columns hold each id's UUID as text.
                statement.bindText(1, user.id.uuid.toString())
                statement.bindText(2, user.accountId.uuid.toString())
                statement.bindText(3, user.email)
                statement.bindText(4, user.name)
                // A missing license is stored as SQL NULL rather than as text.
                if (user.weighmasterLicense == null) statement.bindNull(5) else statement.bindText(5, user.weighmasterLicense)
            }
            2 -> {
                val role = entity as UserRoleEntity
                statement.bindText(1, role.userId.uuid.toString())
                // Stored under the constant's name, as EntityLoader.userRoleFromString reads it back.
                statement.bindText(2, role.role.name)
                statement.bindText(3, role.accountId.uuid.toString())
            }
            3 -> {
                val vehicle = entity as VehicleEntity
                statement.bindText(1, vehicle.id.uuid.toString())
                statement.bindText(2, vehicle.accountId.uuid.toString())
                statement.bindText(3, vehicle.customerId.uuid.toString())
                val texts = listOf(vehicle.plateNumber, vehicle.plateState, vehicle.make, vehicle.model, vehicle.color)
                // Parameters 4 to 8 take the five texts in list order: i = 0 binds plateNumber to
                // 4 and i = 4 binds color to 8; a null text binds NULL.
                texts.forEachIndexed { i, text -> if (text == null) statement.bindNull(4 + i) else statement.bindText(4 + i, text) }
                // The year goes in as an integer, widened to a Long for bindLong.
                if (vehicle.year == null) statement.bindNull(9) else statement.bindLong(9, vehicle.year.toLong())
                if (vehicle.vin == null) statement.bindNull(10) else statement.bindText(10, vehicle.vin)
                if (vehicle.description == null) statement.bindNull(11) else statement.bindText(11, vehicle.description)
            }
            else -> throw IllegalArgumentException("EntityAdapter table $tableIndex")
        }
    }
}
