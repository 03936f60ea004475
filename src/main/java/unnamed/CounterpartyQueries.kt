/*
 * Runs the counterparty queries against the cache database. Observed queries go through createFlow
 * with the tables they read, so each one reruns and emits a fresh result whenever one of those
 * tables changes. One-off reads and the delete go through performSuspending. Every statement is
 * prepared, bound, stepped until it has no more rows, and closed in a finally block. Buyer and
 * carrier rows share one column list, so their readers use column positions. Customer rows come
 * from SELECT *, so readCustomer finds each column by its name.
 */
package unnamed

import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Address
import com.sydelio.core.model.BuyerId
import com.sydelio.core.model.CarrierId
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.ShipmentId
import com.sydelio.core.model.VehicleId
import com.sydelio.core.model.price.PriceListId
import kotlinx.coroutines.flow.Flow

/**
 * The counterparties' observed queries on the cache database, each anew whenever its table
 * changes: an account's customers (sellers) whose name, company or licence number holds [search]
 * (all of them for a blank search), and its buyers and carriers, each by name.
 */
fun RoomDatabase.observeCustomers(accountId: AccountId, search: String): Flow<List<Customer>> =
    createFlow(this, false, arrayOf("customer")) { connection ->
        val statement = connection.prepare(
            "SELECT * FROM customer WHERE account_id = ? AND (? = '' OR given_names || ' ' || family_name LIKE ? " +
                "OR family_name LIKE ? OR company_name LIKE ? OR license_number LIKE ?) " +
                "ORDER BY family_name, given_names, company_name",
        )
        try {
            // A search of "  ann " is trimmed to "ann", giving the pattern "%ann%", which also
            // matches "Joanne". SQLite's LIKE ignores ASCII case by default.
            val pattern = "%${search.trim()}%"
            statement.bindText(1, accountId.uuid.toString())
            // The trimmed search feeds the "? = ''" test, so a blank or whitespace-only search
            // makes that test true and returns every customer of the account.
            statement.bindText(2, search.trim())
            // Parameters 3 to 6 are the four LIKE operands: "given family" joined with a space,
            // family name, company name and licence number.
            for (index in 3..6) statement.bindText(index, pattern)
            // Each row is read by column name, because SELECT * leaves the column order to the
            // table.
            buildList { while (statement.step()) add(readCustomer(statement)) }
        } finally {
            // Closing in finally releases the statement even when reading a row throws.
            statement.close()
        }
    }

/** One customer by id, none when the cache has no such row. */
fun RoomDatabase.observeCustomer(id: CustomerId): Flow<Customer?> =
    createFlow(this, false, arrayOf("customer")) { connection ->
        val statement = connection.prepare("SELECT * FROM customer WHERE id = ?")
        try {
            statement.bindText(1, id.uuid.toString())
            // The id filter yields at most one row, so a single step decides between a customer
            // and null.
            if (statement.step()) readCustomer(statement) else null
        } finally {
            statement.close()
        }
    }

/**
 * Reads each buyer by position: id, account, name (read as non-null), account number, tax id, the
 * address from columns 7 to 12, then phone and email.
 */
fun RoomDatabase.observeBuyers(accountId: AccountId): Flow<List<BuyerRow>> =
    observeContacts(accountId, "buyer") { s -> BuyerRow(BuyerId(uuid(s, 0)), AccountId(uuid(s, 1)), s.getText(2), text(s, 3), text(s, 4), contactAddress(s), text(s, 5), text(s, 6)) }

/**
 * Carriers use the same positional layout as buyers, because observeContacts selects the same
 * columns from either table.
 */
fun RoomDatabase.observeCarriers(accountId: AccountId): Flow<List<CarrierRow>> =
    observeContacts(accountId, "carrier") { s -> CarrierRow(CarrierId(uuid(s, 0)), AccountId(uuid(s, 1)), s.getText(2), text(s, 3), text(s, 4), contactAddress(s), text(s, 5), text(s, 6)) }

// buyer and carrier have the same columns.
private fun <T> RoomDatabase.observeContacts(accountId: AccountId, table: String, read: (SqlStatement) -> T): Flow<List<T>> =
    createFlow(this, false, arrayOf(table)) { connection ->
        val statement = connection.prepare(
            "SELECT `id`, `account_id`, `name`, `account_number`, `tax_id`, `phone_number`, `email`, `address1`, `address2`, " +
                "`town`, `region`, `postcode`, `country` FROM `$table` WHERE `account_id` = ? ORDER BY `name`",
        )
        // Only the account id is bound; the table name goes into the SQL text itself.
        try {
            statement.bindText(1, accountId.uuid.toString())
            buildList { while (statement.step()) add(read(statement)) }
        } finally {
            statement.close()
        }
    }

/**
 * Looks each column up in getColumnNames by name, so a change in the table's column order does not
 * shift the fields.
 */
private fun readCustomer(s: SqlStatement): Customer {
    fun column(name: String) = s.getColumnNames().indexOf(name)
    // Checks for NULL before getText, so an empty column becomes null rather than text.
    fun text(name: String) = column(name).let { if (s.isNull(it)) null else s.getText(it) }
    // id, account_id and created_at are forced non-null with !!, so a row with NULL in any of them
    // throws. banned is true for any nonzero value, for example 1.
    return Customer(
        CustomerId(Uuid.parse(text("id")!!)),
        AccountId(Uuid.parse(text("account_id")!!)),
        text("family_name"),
        text("given_names"),
        text("license_number"),
        Address(text("address1"), text("address2"), text("town"), text("region"), text("postcode"), text("country")),
        text("phone_number"),
        text("email"),
        s.getLong(column("banned")) != 0L,
        text("price_list_id")?.let { PriceListId(Uuid.parse(it)) },
        ValueConverters.toInstant(text("created_at"))!!,
        ValueConverters.toLocalDate(text("date_of_birth")),
        ValueConverters.toLocalDate(text("license_exp_date")),
        text("company_name"),
        text("account_number"),
        text("tax_id"),
    )
}

/**
 * Returns null for a NULL column; otherwise returns the column's text.
 */
private fun text(statement: SqlStatement, column: Int): String? = if (statement.isNull(column)) null else statement.getText(column)

/**
 * Parses the column's text as a Uuid. The column must hold a non-null id.
 */
private fun uuid(statement: SqlStatement, column: Int): Uuid = Uuid.parse(statement.getText(column))

/**
 * Columns 7 to 12 map in order to address1, address2, town, region, postcode and country, matching
 * both contact SELECTs.
 */
private fun contactAddress(s: SqlStatement) = Address(text(s, 7), text(s, 8), text(s, 9), text(s, 10), text(s, 11), text(s, 12))

/** The buyer with [id], none when the cache has no such row. */
suspend fun RoomDatabase.buyer(id: BuyerId): BuyerRow? = androidx.room3.util.performSuspending(this, true, false) { readBuyer(it, id) }

/** The carrier with [id], none when the cache has no such row. */
suspend fun RoomDatabase.carrier(id: CarrierId): CarrierRow? = androidx.room3.util.performSuspending(this, true, false) { readCarrier(it, id) }

/**
 * Builds the buyer row from the positional columns that readContact selects.
 */
private fun readBuyer(connection: SqlConnection, id: BuyerId) = readContact(connection, "buyer", id.uuid) { s ->
    BuyerRow(BuyerId(uuid(s, 0)), AccountId(uuid(s, 1)), s.getText(2), text(s, 3), text(s, 4), contactAddress(s), text(s, 5), text(s, 6))
}

/**
 * Builds the carrier with the same layout as readBuyer.
 */
private fun readCarrier(connection: SqlConnection, id: CarrierId) = readContact(connection, "carrier", id.uuid) { s ->
    CarrierRow(CarrierId(uuid(s, 0)), AccountId(uuid(s, 1)), s.getText(2), text(s, 3), text(s, 4), contactAddress(s), text(s, 5), text(s, 6))
}

/**
 * The lookup is by id, so at most one row matches; null is returned when step finds none.
 */
private fun <T> readContact(connection: SqlConnection, table: String, id: Uuid, read: (SqlStatement) -> T): T? {
    val statement = connection.prepare(
        "SELECT `id`, `account_id`, `name`, `account_number`, `tax_id`, `phone_number`, `email`, `address1`, `address2`, " +
            "`town`, `region`, `postcode`, `country` FROM `$table` WHERE `id` = ?",
    )
    try {
        statement.bindText(1, id.toString())
        return if (statement.step()) read(statement) else null
    } finally {
        statement.close()
    }
}

/** Deletes the customer [id] from the cache: the last step of a merge, once its tickets and vehicles are moved. */
suspend fun RoomDatabase.deleteCustomerRow(id: CustomerId) {
    // Opens a write call. The single DELETE changes nothing when no row has that id.
    androidx.room3.util.performSuspending(this, false, true) { connection ->
        val statement = connection.prepare("DELETE FROM customer WHERE id = ?")
        try {
            statement.bindText(1, id.uuid.toString())
            // The step runs the DELETE; its result is not needed.
            statement.step()
        } finally {
            statement.close()
        }
    }
}

/** A shipment of a buyer's or carrier's view: its id, when it was made, its status and seal number. */
data class ContactShipment(val id: ShipmentId, val createdAt: String, val status: String, val sealNumber: String?)

/** One buyer by id (none without a row), anew whenever the buyer table changes. */
fun RoomDatabase.observeBuyer(id: BuyerId): Flow<BuyerRow?> = createFlow(this, false, arrayOf("buyer")) { readBuyer(it, id) }

/** The shipments whose buyer ([column] buyer_id) or carrier (carrier_id) is [id], newest first. */
fun RoomDatabase.observeShipmentsOf(column: String, id: Uuid): Flow<List<ContactShipment>> =
    createFlow(this, false, arrayOf("shipment")) { connection ->
        val statement = connection.prepare("SELECT `id`, `created_at`, `status`, `seal_number` FROM `shipment` WHERE `$column` = ? ORDER BY `created_at` DESC")
        // column is placed into the SQL as an identifier, while the id is bound as a parameter.
        try {
            statement.bindText(1, id.toString())
            // created_at and status are read as non-null text; seal_number, at index 3, may be
            // null.
            buildList { while (statement.step()) add(ContactShipment(ShipmentId(uuid(statement, 0)), statement.getText(1), statement.getText(2), text(statement, 3))) }
        } finally {
            statement.close()
        }
    }

/** The vehicles of [customerIds], by plate, anew whenever the vehicle table changes. */
fun RoomDatabase.observeVehicles(customerIds: List<CustomerId>): Flow<List<VehicleEntity>> =
    createFlow(this, false, arrayOf("vehicle")) { connection ->
        val sql = StringBuilder("SELECT `id`, `account_id`, `customer_id`, `plate_number`, `plate_state`, `make`, `model`, `color`, `vin`, `description`, `year` FROM `vehicle` WHERE `customer_id` IN (")
        // Adds one placeholder per id inside IN (…), for example three ids give three "?".
        androidx.room3.util.appendPlaceholders(sql, customerIds.size)
        val statement = connection.prepare(sql.append(") ORDER BY `plate_number`").toString())
        try {
            // index + 1 is used because SQLite parameters are numbered from 1.
            customerIds.forEachIndexed { index, id -> statement.bindText(index + 1, id.uuid.toString()) }
            buildList {
                while (statement.step()) {
                    // Only the year, at index 10, is numeric; it is read as a Long and narrowed to
                    // Int, or null when the column is NULL.
                    add(VehicleEntity(VehicleId(uuid(statement, 0)), AccountId(uuid(statement, 1)), CustomerId(uuid(statement, 2)), text(statement, 3),
                        text(statement, 4), text(statement, 5), text(statement, 6), text(statement, 7), text(statement, 8), text(statement, 9),
                        if (statement.isNull(10)) null else statement.getLong(10).toInt()))
                }
            }
        } finally {
            statement.close()
        }
    }
