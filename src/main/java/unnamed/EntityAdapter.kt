package unnamed

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

/**
 * Insert adapter of the cache tables that TableInsertAdapter doesn't cover, chosen by
 * [tableIndex]: 3 writes a vehicle row (VehicleRepository2's adapter), replacing one with the same
 * id. The first argument is not read.
 */
class EntityAdapter(@Suppress("UNUSED_PARAMETER") owner: Any?, @JvmField val tableIndex: Byte) : EntityInsertAdapter<Any>() {
    override fun createQuery(): String = when (tableIndex.toInt()) {
        3 -> "INSERT OR REPLACE INTO `vehicle` (`id`,`account_id`,`customer_id`,`plate_number`,`plate_state`,`make`,`model`,`color`,`year`,`vin`,`description`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
        else -> throw IllegalArgumentException("EntityAdapter table $tableIndex")
    }

    override fun bind(statement: SQLiteStatement, entity: Any) {
        when (tableIndex.toInt()) {
            3 -> {
                val vehicle = entity as VehicleEntity
                statement.bindText(1, vehicle.id.uuid.toString())
                statement.bindText(2, vehicle.accountId.uuid.toString())
                statement.bindText(3, vehicle.customerId.uuid.toString())
                val texts = listOf(vehicle.plateNumber, vehicle.plateState, vehicle.make, vehicle.model, vehicle.color)
                texts.forEachIndexed { i, text -> if (text == null) statement.bindNull(4 + i) else statement.bindText(4 + i, text) }
                if (vehicle.year == null) statement.bindNull(9) else statement.bindLong(9, vehicle.year.toLong())
                if (vehicle.vin == null) statement.bindNull(10) else statement.bindText(10, vehicle.vin)
                if (vehicle.description == null) statement.bindNull(11) else statement.bindText(11, vehicle.description)
            }
            else -> throw IllegalArgumentException("EntityAdapter table $tableIndex")
        }
    }
}
