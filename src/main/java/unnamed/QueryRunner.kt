/*
 * Turns the rows of a prepared query into ticket and package objects with their related entities
 * attached, using two passes over the same statement. The first pass only collects keys. Each
 * row's own id gets an empty list, and each non-null foreign id gets a null placeholder in an
 * IdMap, so repeated ids collapse to one entry. After statement.reset(), the relation loader is
 * handed those maps to fill in. The second pass then reads the same rows again, builds each record
 * and picks its related values out of the filled maps by the same string keys. Every run method
 * closes its statement both on return and before rethrowing a failure.
 */
package unnamed

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CategoryId
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.PackageId
import com.sydelio.core.model.PackageStatus
import com.sydelio.core.model.ReconciliationId
import com.sydelio.core.model.ShipmentId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.UserId
import com.sydelio.core.model.VehicleId
import com.sydelio.core.model.price.PriceListId

/**
 * Holds the query (its SQL plus a block that is applied to the prepared statement) and the loader
 * that fills the relation maps. Each call to run or runWithOptionalColumns prepares its own
 * statement and builds fresh maps, so no row data is kept between calls.
 */
class QueryRunner(
    private val query: QueryBlock<*>,
    private val loader: EntityRelationLoader,
) {

    /**
     * Resolves every column with columnIndex and, unlike runWithOptionalColumns, makes no
     * allowance for a missing one. Rows that share an id each yield their own PopulatedTicket, but
     * they share the same attachments and items list objects, because the first pass creates a
     * list only for an id that is not already present.
     */
    suspend fun run(connection: DatabaseConnection): List<PopulatedTicket> {
        val statement = connection.prepare(query.sql)
        // The query's block runs against the prepared statement before the first next(), so
        // whatever it sets on the statement is in place for both passes; the statement is passed
        // where a ResultSet is expected.
        try {
            (query.block as (ResultSet) -> Unit)(statement)

            // The maps are keyed by the raw id text returned by getString, not by parsed ids. The
            // second pass looks values up with the same getString calls, so both passes must read
            // each key the same way. The lists start empty and the nullable maps start with null
            // placeholders, and the loader fills both.
            val attachmentsById = IdMap<String, MutableList<Attachments>>()
            val driverIds = IdMap<String, CustomerId?>()
            val vehicleIds = IdMap<String, VehicleId?>()
            val vendorIds = IdMap<String, CustomerId?>()
            val lineItemsById = IdMap<String, MutableList<LineItem>>()
            val priceListIds = IdMap<String, PriceListId?>()

            // Column positions are resolved once, before any row is read, and are reused unchanged
            // by both passes.
            val idIdx = statement.columnIndex("id")
            val accountIdx = statement.columnIndex("account_id")
            val locationIdx = statement.columnIndex("location_id")
            val serialNumberIdx = statement.columnIndex("serial_number")
            val tentativeSerialNumberIdx = statement.columnIndex("tentative_serial_number")
            val currencyIdx = statement.columnIndex("currency")
            val statusIdx = statement.columnIndex("status")
            val descriptionIdx = statement.columnIndex("description")
            val vendorIdx = statement.columnIndex("vendor_id")
            val driverIdx = statement.columnIndex("driver_id")
            val vehicleIdx = statement.columnIndex("vehicle_id")
            val priceListIdx = statement.columnIndex("price_list_id")
            val createdAtIdx = statement.columnIndex("created_at")
            val modifiedAtIdx = statement.columnIndex("modified_at")
            val activeDeviceIdx = statement.columnIndex("active_device_id")

            while (statement.next()) {
                // The id must not be NULL here, because the !! below throws on the first row
                // without one, before any loader runs.
                val idKey = statement.getString(idIdx)

                if (!attachmentsById.containsKey(idKey)) { attachmentsById[idKey!!] = mutableListOf() }

                val driverIdRaw = if (statement.isNull(driverIdx)) null else statement.getString(driverIdx)
                // Only the presence of the key matters. Writing null again for a repeated driver
                // id leaves one entry, so three rows with the same driver give loadCustomers a
                // single key.
                if (driverIdRaw != null) { driverIds[driverIdRaw] = null }

                val vehicleIdRaw = if (statement.isNull(vehicleIdx)) null else statement.getString(vehicleIdx)
                if (vehicleIdRaw != null) { vehicleIds[vehicleIdRaw] = null }

                // Vendor ids go into their own map even though they are loaded by the same
                // loadCustomers call as drivers. A customer who is both driver and vendor is
                // therefore looked up once per map.
                val vendorIdRaw = if (statement.isNull(vendorIdx)) null else statement.getString(vendorIdx)
                if (vendorIdRaw != null) { vendorIds[vendorIdRaw] = null }

                // Reads the same id column again, so line items are grouped by ticket id just as
                // attachments are.
                val lineItemKey = statement.getString(idIdx)
                if (!lineItemsById.containsKey(lineItemKey)) { lineItemsById[lineItemKey!!] = mutableListOf() }

                val priceListIdRaw = if (statement.isNull(priceListIdx)) null else statement.getString(priceListIdx)
                if (priceListIdRaw != null) { priceListIds[priceListIdRaw] = null }
            }

            // reset - populate stage, read stage
            statement.reset()

            // Runs only after the first pass has seen every row and the statement has been reset.
            // Each loader call receives a map built above and must fill its values in place.
            // Nothing is returned here, and the second pass reads from these same map objects.
            loader.loadItems(connection, attachmentsById)
            loader.loadCustomers(connection, driverIds)
            loader.loadVehicles(connection, vehicleIds)
            loader.loadCustomers(connection, vendorIds)
            loader.loadPictures(connection, lineItemsById)
            loader.loadPriceLists(connection, priceListIds)

            val results = mutableListOf<PopulatedTicket>()
            while (statement.next()) {
                // Each required field throws IllegalStateException through error when its column
                // is NULL or its converter yields null, which aborts the whole call, and the catch
                // below still closes the statement. Nullable ids check isNull first, so a NULL
                // driver_id becomes a null driverId rather than an error. Serial numbers are read
                // as Long and narrowed with toInt.
                val ticket = TicketRecord(
                    id = TicketId(ColumnConverters.uuidOf(if (statement.isNull(idIdx)) null else statement.getString(idIdx)) ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")),
                    accountId = AccountId(ColumnConverters.uuidOf(if (statement.isNull(accountIdx)) null else statement.getString(accountIdx)) ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")),
                    locationId = LocationId(ColumnConverters.uuidOf(if (statement.isNull(locationIdx)) null else statement.getString(locationIdx)) ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")),
                    serialNumber = if (statement.isNull(serialNumberIdx)) null else statement.getLong(serialNumberIdx).toInt(),
                    tentativeSerialNumber = if (statement.isNull(tentativeSerialNumberIdx)) null else statement.getLong(tentativeSerialNumberIdx).toInt(),
                    currency = ColumnConverters.currencyOf(if (statement.isNull(currencyIdx)) null else statement.getString(currencyIdx)) ?: error("Expected NON-NULL 'io.fluidsonic.currency.Currency', but it was NULL."),
                    status = ColumnConverters.ticketStatusOf(if (statement.isNull(statusIdx)) null else statement.getString(statusIdx)) ?: error("Expected NON-NULL 'com.sydelio.core.model.TicketStatus', but it was NULL."),
                    description = if (statement.isNull(descriptionIdx)) null else statement.getString(descriptionIdx),
                    vendorId = if (statement.isNull(vendorIdx)) null else CustomerId(ColumnConverters.uuidOf(if (statement.isNull(vendorIdx)) null else statement.getString(vendorIdx)) ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")),
                    driverId = if (statement.isNull(driverIdx)) null else CustomerId(ColumnConverters.uuidOf(if (statement.isNull(driverIdx)) null else statement.getString(driverIdx)) ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")),
                    vehicleId = if (statement.isNull(vehicleIdx)) null else VehicleId(ColumnConverters.uuidOf(if (statement.isNull(vehicleIdx)) null else statement.getString(vehicleIdx)) ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")),
                    priceListId = if (statement.isNull(priceListIdx)) null else PriceListId(ColumnConverters.uuidOf(if (statement.isNull(priceListIdx)) null else statement.getString(priceListIdx)) ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")),
                    createdAt = ColumnConverters.instantOf(if (statement.isNull(createdAtIdx)) null else statement.getString(createdAtIdx)) ?: error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL."),
                    modifiedAt = ColumnConverters.instantOf(if (statement.isNull(modifiedAtIdx)) null else statement.getString(modifiedAtIdx)) ?: error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL."),
                    activeDevice = ColumnConverters.deviceIdOf(if (statement.isNull(activeDeviceIdx)) null else statement.getString(activeDeviceIdx)),
                )

                // Always present as long as reset replays the rows of the first pass, which
                // inserted a list for every id. The !! turns any difference between the passes
                // into a NullPointerException.
                val attachments = attachmentsById[statement.getString(idIdx)]!!
                // Yields null both for a NULL driver_id and for a driver the loader left at its
                // placeholder, so this value alone does not tell the two cases apart.
                val driverValue = if (statement.isNull(driverIdx)) null else driverIds[statement.getString(driverIdx)]
                val vehicleValue = if (statement.isNull(vehicleIdx)) null else vehicleIds[statement.getString(vehicleIdx)]
                val vendorValue = if (statement.isNull(vendorIdx)) null else vendorIds[statement.getString(vendorIdx)]
                // Looked up by the ticket id, like attachments, and filled by loadPictures.
                val items = lineItemsById[statement.getString(idIdx)]!!
                val priceListValue = if (statement.isNull(priceListIdx)) null else priceListIds[statement.getString(priceListIdx)]

                results.add(
                    PopulatedTicket(
                        ticket = ticket,
                        attachments = attachments,
                        driver = driverValue,
                        vehicle = vehicleValue,
                        vendor = vendorValue,
                        items = items,
                        priceList = priceListValue,
                    ),
                )
            }

            // The statement is closed here on success and in the catch on failure, so it is
            // released on both paths.
            statement.close()
            return results
        } catch (e: Throwable) {
            // Catches every Throwable, including CancellationException, closes the statement and
            // rethrows the same exception unchanged.
            statement.close()
            throw e
        }
    }

    // Same query, but columns may be absent from the result (index -1)
    suspend fun runWithOptionalColumns(connection: DatabaseConnection): List<PopulatedTicket> {
        // A missing nullable column makes its field null and skips its relation in both passes. A
        // missing required column (id, account_id, location_id, currency, status, created_at,
        // modified_at) raises an error only when a row is converted, so a result with zero rows
        // returns an empty list even if a required column is absent.
        val statement = connection.prepare(query.sql)
        // As in run, the block is applied before the column lookups and before any row is read.
        try {
            (query.block as (ResultSet) -> Unit)(statement)

            // findColumnIndex gives -1 for an absent column. The nullable reads below test for -1
            // before calling isNull or a getter.
            val idIdx = statement.findColumnIndex("id")
            val accountIdx = statement.findColumnIndex("account_id")
            val locationIdx = statement.findColumnIndex("location_id")
            val serialNumberIdx = statement.findColumnIndex("serial_number")
            val tentativeSerialNumberIdx = statement.findColumnIndex("tentative_serial_number")
            val currencyIdx = statement.findColumnIndex("currency")
            val statusIdx = statement.findColumnIndex("status")
            val descriptionIdx = statement.findColumnIndex("description")
            val vendorIdx = statement.findColumnIndex("vendor_id")
            val driverIdx = statement.findColumnIndex("driver_id")
            val vehicleIdx = statement.findColumnIndex("vehicle_id")
            val priceListIdx = statement.findColumnIndex("price_list_id")
            val createdAtIdx = statement.findColumnIndex("created_at")
            val modifiedAtIdx = statement.findColumnIndex("modified_at")
            val activeDeviceIdx = statement.findColumnIndex("active_device_id")

            val attachmentsById = IdMap<String, MutableList<Attachments>>()
            val driverIds = IdMap<String, CustomerId?>()
            val vehicleIds = IdMap<String, VehicleId?>()
            val vendorIds = IdMap<String, CustomerId?>()
            val lineItemsById = IdMap<String, MutableList<LineItem>>()
            val priceListIds = IdMap<String, PriceListId?>()

            while (statement.next()) {
                val idKey = statement.getString(idIdx)

                if (!attachmentsById.containsKey(idKey)) { attachmentsById[idKey!!] = mutableListOf() }

                // The -1 test comes first, so isNull is not called for a missing column. With no
                // driver_id column, driverIds stays empty and loadCustomers receives an empty map.
                val driverIdRaw = if (driverIdx == -1 || statement.isNull(driverIdx)) null else statement.getString(driverIdx)
                if (driverIdRaw != null) { driverIds[driverIdRaw] = null }

                val vehicleIdRaw = if (vehicleIdx == -1 || statement.isNull(vehicleIdx)) null else statement.getString(vehicleIdx)
                if (vehicleIdRaw != null) { vehicleIds[vehicleIdRaw] = null }

                val vendorIdRaw = if (vendorIdx == -1 || statement.isNull(vendorIdx)) null else statement.getString(vendorIdx)
                if (vendorIdRaw != null) { vendorIds[vendorIdRaw] = null }

                val lineItemKey = statement.getString(idIdx)
                if (!lineItemsById.containsKey(lineItemKey)) { lineItemsById[lineItemKey!!] = mutableListOf() }

                val priceListIdRaw = if (priceListIdx == -1 || statement.isNull(priceListIdx)) null else statement.getString(priceListIdx)
                if (priceListIdRaw != null) { priceListIds[priceListIdRaw] = null }
            }

            // reset - populate stage, read stage
            statement.reset()

            loader.loadItems(connection, attachmentsById)
            loader.loadCustomers(connection, driverIds)
            loader.loadVehicles(connection, vehicleIds)
            loader.loadCustomers(connection, vendorIds)
            loader.loadPictures(connection, lineItemsById)
            loader.loadPriceLists(connection, priceListIds)

            val results = mutableListOf<PopulatedTicket>()
            while (statement.next()) {
                // The check runs per row rather than once up front, so the error appears only when
                // at least one row exists, and it is raised before the id is read.
                if (idIdx == -1) error("Missing column 'id' for a NON-NULL value, column not found in result.")
                val id = TicketId(ColumnConverters.uuidOf(if (statement.isNull(idIdx)) null else statement.getString(idIdx)) ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL."))
                if (accountIdx == -1) error("Missing column 'account_id' for a NON-NULL value, column not found in result.")
                val accountId = AccountId(ColumnConverters.uuidOf(if (statement.isNull(accountIdx)) null else statement.getString(accountIdx)) ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL."))
                if (locationIdx == -1) error("Missing column 'location_id' for a NON-NULL value, column not found in result.")
                val locationId = LocationId(ColumnConverters.uuidOf(if (statement.isNull(locationIdx)) null else statement.getString(locationIdx)) ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL."))
                // Optional scalar fields become null when their column is missing, with no error.
                val serialNumber = if (serialNumberIdx == -1 || statement.isNull(serialNumberIdx)) null else statement.getLong(serialNumberIdx).toInt()
                val tentativeSerialNumber = if (tentativeSerialNumberIdx == -1 || statement.isNull(tentativeSerialNumberIdx)) null else statement.getLong(tentativeSerialNumberIdx).toInt()
                if (currencyIdx == -1) error("Missing column 'currency' for a NON-NULL value, column not found in result.")
                val currency = ColumnConverters.currencyOf(if (statement.isNull(currencyIdx)) null else statement.getString(currencyIdx)) ?: error("Expected NON-NULL 'io.fluidsonic.currency.Currency', but it was NULL.")
                if (statusIdx == -1) error("Missing column 'status' for a NON-NULL value, column not found in result.")
                val status = ColumnConverters.ticketStatusOf(if (statement.isNull(statusIdx)) null else statement.getString(statusIdx)) ?: error("Expected NON-NULL 'com.sydelio.core.model.TicketStatus', but it was NULL.")
                // Same handling as the other optional reads, with the condition written the other
                // way round.
                val description = if (descriptionIdx != -1 && !statement.isNull(descriptionIdx)) statement.getString(descriptionIdx) else null
                val vendorId = if (vendorIdx == -1 || statement.isNull(vendorIdx)) null else CustomerId(ColumnConverters.uuidOf(if (statement.isNull(vendorIdx)) null else statement.getString(vendorIdx)) ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL."))
                val driverId = if (driverIdx == -1 || statement.isNull(driverIdx)) null else CustomerId(ColumnConverters.uuidOf(if (statement.isNull(driverIdx)) null else statement.getString(driverIdx)) ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL."))
                val vehicleId = if (vehicleIdx == -1 || statement.isNull(vehicleIdx)) null else VehicleId(ColumnConverters.uuidOf(if (statement.isNull(vehicleIdx)) null else statement.getString(vehicleIdx)) ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL."))
                val priceListId = if (priceListIdx == -1 || statement.isNull(priceListIdx)) null else PriceListId(ColumnConverters.uuidOf(if (statement.isNull(priceListIdx)) null else statement.getString(priceListIdx)) ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL."))
                if (createdAtIdx == -1) error("Missing column 'created_at' for a NON-NULL value, column not found in result.")
                val createdAt = ColumnConverters.instantOf(if (statement.isNull(createdAtIdx)) null else statement.getString(createdAtIdx)) ?: error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
                if (modifiedAtIdx == -1) error("Missing column 'modified_at' for a NON-NULL value, column not found in result.")
                val modifiedAt = ColumnConverters.instantOf(if (statement.isNull(modifiedAtIdx)) null else statement.getString(modifiedAtIdx)) ?: error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
                // A missing active_device_id column gives null without calling deviceIdOf. When
                // the column is present, NULL or the text is passed to deviceIdOf, and its result
                // is used without a null check.
                val activeDevice = if (activeDeviceIdx == -1) null else ColumnConverters.deviceIdOf(if (statement.isNull(activeDeviceIdx)) null else statement.getString(activeDeviceIdx))

                // Built from the values read above, so each required-column check has already run
                // before its value is used.
                val ticket = TicketRecord(
                    id = id,
                    accountId = accountId,
                    locationId = locationId,
                    serialNumber = serialNumber,
                    tentativeSerialNumber = tentativeSerialNumber,
                    currency = currency,
                    status = status,
                    description = description,
                    vendorId = vendorId,
                    driverId = driverId,
                    vehicleId = vehicleId,
                    priceListId = priceListId,
                    createdAt = createdAt,
                    modifiedAt = modifiedAt,
                    activeDevice = activeDevice,
                )

                // The same lookups as in run, with -1 guards added for the relation columns; the
                // id lookup relies on the id column having been found.
                val attachments = attachmentsById[statement.getString(idIdx)]!!
                val driverValue = if (driverIdx == -1 || statement.isNull(driverIdx)) null else driverIds[statement.getString(driverIdx)]
                val vehicleValue = if (vehicleIdx == -1 || statement.isNull(vehicleIdx)) null else vehicleIds[statement.getString(vehicleIdx)]
                val vendorValue = if (vendorIdx == -1 || statement.isNull(vendorIdx)) null else vendorIds[statement.getString(vendorIdx)]
                val items = lineItemsById[statement.getString(idIdx)]!!
                val priceListValue = if (priceListIdx == -1 || statement.isNull(priceListIdx)) null else priceListIds[statement.getString(priceListIdx)]

                results.add(
                    PopulatedTicket(
                        ticket = ticket,
                        attachments = attachments,
                        driver = driverValue,
                        vehicle = vehicleValue,
                        vendor = vendorValue,
                        items = items,
                        priceList = priceListValue,
                    ),
                )
            }

            // Closed on success here and in the catch on failure.
            statement.close()
            return results
        } catch (e: Throwable) {
            statement.close()
            throw e
        }
    }
}

/**
 * Binds a fixed parameter layout to the given SQL and reads packages together with their commodity
 * and attachments. statusCount is passed separately from statuses and positions the placeholders
 * that follow the status list.
 */
class PackageQueryRunner(
    private val sql: String,
    private val loader: PackageRelationLoader,
    private val accountId: AccountId,
    private val statuses: Set<PackageStatus?>,
    private val statusCount: Int,
    private val categoryId: CategoryId?,
    private val commodityId: CommodityId?,
) {

    /**
     * All parameters are bound before any column is resolved or any row is read. The layout is
     * account, then the statuses, then category twice, then commodity twice. After that, the same
     * two-pass read as for tickets fills commodities and attachments.
     */
    suspend fun run(connection: DatabaseConnection): List<PopulatedPackage> {
        val statement = connection.prepare(sql)
        try {
            // The account id always goes to placeholder 1. If idToString yields null, NULL is
            // bound instead.
            val accountIdText = ColumnConverters.idToString(accountId)
            if (accountIdText == null) { statement.bindNull(1) } else { statement.bindString(1, accountIdText) }

            // the status placeholders start at index 2; the filters after them are offset by statusCount
            var argIndex = 2
            // Statuses are bound in the set's iteration order to placeholders 2, 3 and so on. A
            // null entry in the set binds NULL.
            for (status in statuses) {
                val statusText = status?.toString()
                if (statusText == null) { statement.bindNull(argIndex) } else { statement.bindString(argIndex, statusText) }
                argIndex++
            }

            // The positions after the statuses come from statusCount, not from argIndex, so
            // statusCount must equal statuses.size. With 3 statuses and statusCount 3, the
            // statuses take 2 to 4, category takes 5 and 6, and commodity takes 7 and 8. A
            // mismatch shifts these slots against the status slots.
            val categoryIdx = statusCount + 2
            val categoryText = ColumnConverters.idToString(categoryId)
            if (categoryText == null) { statement.bindNull(categoryIdx) } else { statement.bindString(categoryIdx, categoryText) }

            // The same category text goes to a second, consecutive placeholder, so the SQL must
            // hold two category placeholders right after the statuses. A null categoryId binds
            // NULL to both.
            val categoryRepeatIdx = statusCount + 3
            val categoryRepeatText = ColumnConverters.idToString(categoryId)
            if (categoryRepeatText == null) { statement.bindNull(categoryRepeatIdx) } else { statement.bindString(categoryRepeatIdx, categoryRepeatText) }

            // Commodity follows the same pattern as category and takes the two placeholders after
            // it. With 3 statuses, those are 7 and 8.
            val commodityArgIdx = statusCount + 4
            val commodityText = ColumnConverters.idToString(commodityId)
            if (commodityText == null) { statement.bindNull(commodityArgIdx) } else { statement.bindString(commodityArgIdx, commodityText) }

            val commodityRepeatIdx = statusCount + 5
            val commodityRepeatText = ColumnConverters.idToString(commodityId)
            if (commodityRepeatText == null) { statement.bindNull(commodityRepeatIdx) } else { statement.bindString(commodityRepeatIdx, commodityRepeatText) }

            // Columns are resolved only after every parameter has been bound.
            val idIdx = statement.columnIndex("id")
            val accountIdx = statement.columnIndex("account_id")
            val commodityIdx = statement.columnIndex("commodity_id")
            val unitOfMeasureIdx = statement.columnIndex("unit_of_measure")
            val grossIdx = statement.columnIndex("gross")
            val tareIdx = statement.columnIndex("tare")
            val notesIdx = statement.columnIndex("notes")
            val packageTypeIdx = statement.columnIndex("package_type")
            val createdAtIdx = statement.columnIndex("created_at")
            val createdByIdx = statement.columnIndex("created_by")
            val reconciliationIdx = statement.columnIndex("reconciliation_id")
            val shipmentIdx = statement.columnIndex("shipment_id")
            val statusIdx = statement.columnIndex("status")

            // Commodities are keyed by raw commodity_id text with null placeholders. Attachments
            // are keyed by raw package id with empty lists, which the loader fills in place.
            val commodities = IdMap<String, Commodity?>(0)
            val attachmentsById = IdMap<String, MutableList<Any>>(0)

            while (statement.next()) {
                // Rows without a commodity add nothing, so loadCommodities receives only ids that
                // some row references, each once.
                val commodityIdRaw = if (statement.isNull(commodityIdx)) null else statement.getString(commodityIdx)
                if (commodityIdRaw != null) { commodities[commodityIdRaw] = null }

                // The id must be non-null or the !! throws. Repeated ids keep their first list, so
                // those rows share it.
                val idKey = statement.getString(idIdx)
                if (!attachmentsById.containsKey(idKey)) { attachmentsById[idKey!!] = mutableListOf() }
            }

            // reset - populate stage, read stage
            statement.reset()

            // Both loaders run after the reset and before the second pass. They fill the maps that
            // the second pass reads from.
            loader.loadCommodities(connection, commodities)
            loader.loadAttachments(connection, attachmentsById)

            val results = mutableListOf<PopulatedPackage>()
            while (statement.next()) {
                // The arguments are positional, so their order must match the PackageRecord
                // constructor. unit_of_measure is read without a NULL check and handed straight to
                // unitOfMeasureOf. gross and tare pass a nullable Long to weightOf, and
                // package_type calls packageTypeOf only for non-NULL text.
                val record = PackageRecord(
                    PackageId(ColumnConverters.uuidOf(if (statement.isNull(idIdx)) null else statement.getString(idIdx)) ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")),
                    AccountId(ColumnConverters.uuidOf(if (statement.isNull(accountIdx)) null else statement.getString(accountIdx)) ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")),
                    if (statement.isNull(commodityIdx)) null else CommodityId(ColumnConverters.uuidOf(if (statement.isNull(commodityIdx)) null else statement.getString(commodityIdx)) ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")),
                    PackageRelationLoader.unitOfMeasureOf(statement.getString(unitOfMeasureIdx)),
                    ColumnConverters.weightOf(if (statement.isNull(grossIdx)) null else statement.getLong(grossIdx)),
                    ColumnConverters.weightOf(if (statement.isNull(tareIdx)) null else statement.getLong(tareIdx)),
                    if (statement.isNull(notesIdx)) null else statement.getString(notesIdx),
                    if (statement.isNull(packageTypeIdx)) null else PackageRelationLoader.packageTypeOf(statement.getString(packageTypeIdx)),
                    ColumnConverters.instantOf(if (statement.isNull(createdAtIdx)) null else statement.getString(createdAtIdx)) ?: error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL."),
                    UserId(ColumnConverters.uuidOf(if (statement.isNull(createdByIdx)) null else statement.getString(createdByIdx)) ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")),
                    if (statement.isNull(reconciliationIdx)) null else ReconciliationId(ColumnConverters.uuidOf(if (statement.isNull(reconciliationIdx)) null else statement.getString(reconciliationIdx)) ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")),
                    if (statement.isNull(shipmentIdx)) null else ShipmentId(ColumnConverters.uuidOf(if (statement.isNull(shipmentIdx)) null else statement.getString(shipmentIdx)) ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")),
                    ColumnConverters.packageStatusOf(if (statement.isNull(statusIdx)) null else statement.getString(statusIdx)) ?: error("Expected NON-NULL 'com.sydelio.core.model.PackageStatus', but it was NULL."),
                )

                // A package without a commodity, or one whose commodity the loader left unfilled,
                // gets null here.
                val commodityValue = if (statement.isNull(commodityIdx)) null else commodities[statement.getString(commodityIdx)]
                // Present for every id seen in the first pass, provided the reset replays the same
                // rows.
                val attachments = attachmentsById[statement.getString(idIdx)]!!

                results.add(PopulatedPackage(record, commodityValue, attachments))
            }

            // Closed on success here and in the catch on failure.
            statement.close()
            return results
        } catch (e: Throwable) {
            // Closes the statement on any Throwable, including cancellation, and rethrows it
            // unchanged.
            statement.close()
            throw e
        }
    }
}
