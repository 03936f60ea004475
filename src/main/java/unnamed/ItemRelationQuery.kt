/*
 * Loads item rows together with their commodity, pictures and ticket, and returns them as
 * PopulatedItem values chosen by a variant code. Each query prepares one statement, binds the
 * target id and steps through all rows once to gather the related keys into three maps. It then
 * resets the statement, lets the dao fill those maps, and steps through the rows again to build
 * the results from the columns and the filled maps. The maps are shared between the two passes, so
 * the loaders must run after the first pass and before the second. The statement is closed in a
 * finally block on every path, including thrown exceptions.
 */
package unnamed

import androidx.room3.util.getColumnIndex

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.ItemId
import com.sydelio.core.model.ReconciliationId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.UserId
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * Callable object holding the dao that loads related rows, one uuid that serves as an item id or a
 * commodity id depending on the variant, and the variant code itself. The result type is Any?, so
 * the caller must know which variant it built in order to cast the result: a PopulatedItem? for 0
 * and 1, and a List<PopulatedItem> otherwise.
 */
@OptIn(ExperimentalUuidApi::class)
class ItemRelationQuery(
    @JvmField public val dao: ScrapDao,
    @JvmField public val targetUuid: Uuid,
    @JvmField public val variant: Byte,
) : suspend (SqlConnection) -> Any? {
    // Variants 0 and 1 load one item by its id, any other variant loads the unreconciled items of a commodity
    override suspend fun invoke(connection: SqlConnection): Any? =
        when (variant.toInt()) {
            // The same targetUuid is wrapped as an ItemId on this path but as a CommodityId in the
            // else branch, which a variant such as 2 or -1 reaches.
            0 -> queryItemWithRelations(connection)
            // Delegates to the variant 0 query, so both codes produce the same statement, binding
            // and result.
            1 -> queryItemWithRelationsAgain(connection)
            else -> queryUnreconciledItemsForCommodity(connection)
        }

    /**
     * Returns the item whose id matches targetUuid, with its relations, or null when the query
     * yields no row. Only the first row after the reset becomes a result, although the
     * key-gathering pass visits every row.
     */
    private suspend fun queryItemWithRelations(connection: SqlConnection): PopulatedItem? {
        // The single placeholder is bound at index 1 below, because statement parameters count
        // from 1.
        val sqLiteStatement = connection.prepare("SELECT * FROM item WHERE id = ?")
        try {
            // If the converter gives null, the parameter is bound as NULL. Because id = NULL is
            // never true in SQL, no row matches and the method returns null.
            val idProjection: String? = ColumnConverters.idToString(ItemId(targetUuid))
            if (idProjection == null) {
                sqLiteStatement.bindNull(1)
            } else {
                sqLiteStatement.bindText(1, idProjection)
            }
            // Column positions are looked up by name once, before any row is read, and both passes
            // reuse them. Each name here must match an item column.
            val idIndex = getColumnIndex(sqLiteStatement, "id")
            val accountIdIndex = getColumnIndex(sqLiteStatement, "account_id")
            val ticketIdIndex = getColumnIndex(sqLiteStatement, "ticket_id")
            val commodityIdIndex = getColumnIndex(sqLiteStatement, "commodity_id")
            val grossIndex = getColumnIndex(sqLiteStatement, "gross")
            val tareIndex = getColumnIndex(sqLiteStatement, "tare")
            val priceIndex = getColumnIndex(sqLiteStatement, "price")
            val pricingUnitIndex = getColumnIndex(sqLiteStatement, "pricing_unit")
            val deductionIndex = getColumnIndex(sqLiteStatement, "deduction")
            val contaminationPercentageIndex = getColumnIndex(sqLiteStatement, "contaminationPercentage")
            val chargeIndex = getColumnIndex(sqLiteStatement, "charge")
            val notesIndex = getColumnIndex(sqLiteStatement, "notes")
            val reconciliationIdIndex = getColumnIndex(sqLiteStatement, "reconciliation_id")
            val createdAtIndex = getColumnIndex(sqLiteStatement, "created_at")
            val createdByIndex = getColumnIndex(sqLiteStatement, "created_by")
            val isManualPriceIndex = getColumnIndex(sqLiteStatement, "is_manual_price")
            val amountIndex = getColumnIndex(sqLiteStatement, "amount")
            val itemTypeIndex = getColumnIndex(sqLiteStatement, "item_type")
            // Keyed by the text form of commodity_id. Values stay null until dao.loadCommodities
            // fills them, and a key it leaves unfilled yields an item whose commodity is null.
            val commodityMap = IdMap<String, CommodityEntity?>(0)
            // Keyed by the item's own id text. Each item starts with an empty list that
            // loadPictures is expected to fill, so an item without pictures ends with an empty
            // list rather than a missing entry.
            val pictureMap = IdMap<String, ArrayList<PictureEntity>>(0)
            // Keyed by ticket_id text. Values start as null, and a ticket still null after loading
            // triggers the exception further down.
            val ticketMap = IdMap<String, TicketEntity?>(0)
            // First pass: gathers keys only and builds no entities.
            while (sqLiteStatement.step()) {
                // A NULL commodity_id adds no key, so items without a commodity cause no commodity
                // lookup.
                val commodityKey = if (sqLiteStatement.isNull(commodityIdIndex)) null else sqLiteStatement.getText(commodityIdIndex)
                if (commodityKey != null) {
                    commodityMap.put(commodityKey, null)
                }
                // The containsKey check keeps a list already in the map instead of replacing it
                // when the same id appears on two rows.
                val pictureKey = sqLiteStatement.getText(idIndex)
                if (!pictureMap.containsKey(pictureKey)) {
                    pictureMap.put(pictureKey, ArrayList())
                }
                // Putting null again for a repeated ticket_id just overwrites null with null, so
                // duplicates collapse into one key.
                ticketMap.put(sqLiteStatement.getText(ticketIdIndex), null)
            }
            // Rewinds the statement so the second pass starts again at the first row. The second
            // pass relies on the bound id still being in place after the rewind.
            sqLiteStatement.reset()
            // Each loader receives the connection and one of the maps, and is expected to fill the
            // values for the keys gathered above. These calls must come after the first pass has
            // collected the keys and before the rows are built.
            dao.loadCommodities(connection, commodityMap)
            dao.loadPictures(connection, pictureMap)
            dao.loadTickets(connection, ticketMap)
            // No row after the reset means no item matched, which gives null rather than an
            // exception.
            if (!sqLiteStatement.step()) {
                return null
            }
            // Required id columns are read as text, converted to Uuid and wrapped in their typed
            // id. A NULL column or a null conversion result throws IllegalStateException instead
            // of yielding a partial item.
            val idUuid = ColumnConverters.stringToUuid(if (sqLiteStatement.isNull(idIndex)) null else sqLiteStatement.getText(idIndex))
            if (idUuid == null) {
                throw IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
            }
            val id = ItemId(idUuid)
            val accountUuid = ColumnConverters.stringToUuid(if (sqLiteStatement.isNull(accountIdIndex)) null else sqLiteStatement.getText(accountIdIndex))
            if (accountUuid == null) {
                throw IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
            }
            val accountId = AccountId(accountUuid)
            val ticketUuid = ColumnConverters.stringToUuid(if (sqLiteStatement.isNull(ticketIdIndex)) null else sqLiteStatement.getText(ticketIdIndex))
            if (ticketUuid == null) {
                throw IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
            }
            val ticketId = TicketId(ticketUuid)
            // Nullable id columns such as commodity_id are converted only when not NULL. A present
            // value that still converts to null is treated as an error.
            val commodityId: CommodityId?
            if (sqLiteStatement.isNull(commodityIdIndex)) {
                commodityId = null
            } else {
                val commodityUuid = ColumnConverters.stringToUuid(if (sqLiteStatement.isNull(commodityIdIndex)) null else sqLiteStatement.getText(commodityIdIndex))
                if (commodityUuid == null) {
                    throw IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                }
                commodityId = CommodityId(commodityUuid)
            }
            // Numeric columns are read as Long, with NULL passed on as null, and handed to the
            // matching converter for weight, price, percentage or money.
            val grossValue = if (sqLiteStatement.isNull(grossIndex)) null else sqLiteStatement.getLong(grossIndex)
            val gross = ColumnConverters.longToWeight(grossValue)
            val tareValue = if (sqLiteStatement.isNull(tareIndex)) null else sqLiteStatement.getLong(tareIndex)
            val tare = ColumnConverters.longToWeight(tareValue)
            val priceValue = if (sqLiteStatement.isNull(priceIndex)) null else sqLiteStatement.getLong(priceIndex)
            val price = ColumnConverters.longToPrice(priceValue)
            val pricingUnit = ColumnConverters.stringToPricingUnit(if (sqLiteStatement.isNull(pricingUnitIndex)) null else sqLiteStatement.getText(pricingUnitIndex))
            val deductionValue = if (sqLiteStatement.isNull(deductionIndex)) null else sqLiteStatement.getLong(deductionIndex)
            val deduction = ColumnConverters.longToWeight(deductionValue)
            val contaminationValue = if (sqLiteStatement.isNull(contaminationPercentageIndex)) null else sqLiteStatement.getLong(contaminationPercentageIndex)
            val contaminationPercentage = ColumnConverters.longToPercentage(contaminationValue)
            val chargeValue = if (sqLiteStatement.isNull(chargeIndex)) null else sqLiteStatement.getLong(chargeIndex)
            val charge = ColumnConverters.longToMoney(chargeValue)
            val notes = if (sqLiteStatement.isNull(notesIndex)) null else sqLiteStatement.getText(notesIndex)
            // reconciliation_id follows the same rule as commodity_id: NULL means the item is not
            // linked to a reconciliation.
            val reconciliationId: ReconciliationId?
            if (sqLiteStatement.isNull(reconciliationIdIndex)) {
                reconciliationId = null
            } else {
                val reconciliationUuid = ColumnConverters.stringToUuid(if (sqLiteStatement.isNull(reconciliationIdIndex)) null else sqLiteStatement.getText(reconciliationIdIndex))
                if (reconciliationUuid == null) {
                    throw IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                }
                reconciliationId = ReconciliationId(reconciliationUuid)
            }
            // created_at and created_by are required, and a NULL or unconvertible value throws.
            val createdAt = ColumnConverters.stringToInstant(if (sqLiteStatement.isNull(createdAtIndex)) null else sqLiteStatement.getText(createdAtIndex))
            if (createdAt == null) {
                throw IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
            }
            val createdByUuid = ColumnConverters.stringToUuid(if (sqLiteStatement.isNull(createdByIndex)) null else sqLiteStatement.getText(createdByIndex))
            if (createdByUuid == null) {
                throw IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
            }
            val createdBy = UserId(createdByUuid)
            // Stored as an integer flag: 0 gives false and any other value, for example 1, gives
            // true.
            val isManualPrice = sqLiteStatement.getLong(isManualPriceIndex).toInt() != 0
            val amountValue = if (sqLiteStatement.isNull(amountIndex)) null else sqLiteStatement.getLong(amountIndex)
            val amount = ColumnConverters.longToMoney(amountValue)
            // The item_type text becomes the type value through ScrapDao.toItemType, the one
            // conversion here not done by ColumnConverters.
            val itemType = ScrapDao.toItemType(sqLiteStatement.getText(itemTypeIndex))
            // Arguments are positional in ItemEntity's parameter order, with each typed id
            // unwrapped back to its raw uuid. Any change to the columns or the constructor must
            // keep this order in step.
            val item = ItemEntity(
                id.uuid,
                accountId.uuid,
                ticketId.uuid,
                commodityId?.uuid,
                gross,
                tare,
                price,
                pricingUnit,
                deduction,
                contaminationPercentage,
                charge,
                notes,
                reconciliationId?.uuid,
                createdAt,
                createdBy.uuid,
                isManualPrice,
                amount,
                itemType
            )
            // Relations are looked up with the same text keys the first pass stored, read again
            // from the current row.
            val commodityKey = if (sqLiteStatement.isNull(commodityIdIndex)) null else sqLiteStatement.getText(commodityIdIndex)
            val commodity = if (commodityKey != null) commodityMap.get(commodityKey) else null
            // The picture list for this id was inserted during the first pass, so the lookup finds
            // an entry as long as the second pass sees the same rows.
            val pictures = pictureMap.getValue(sqLiteStatement.getText(idIndex))
            // The ticket is a required relation: a ticket_id whose entry loadTickets left null
            // throws IllegalStateException, while a missing commodity only leaves that field null.
            val ticket = ticketMap.get(sqLiteStatement.getText(ticketIdIndex))
            if (ticket == null) {
                throw IllegalStateException("Relationship item 'ticket' was expected to be NON-NULL but is NULL in @Relation involving parent columns named 'ticket_id' and entityColumns named 'id''.")
            }
            // Builds the result from the first row only; any further rows are never read in this
            // pass.
            return PopulatedItem(item, commodity, pictures, ticket)
        } finally {
            // Closes the statement whether the method returns an item, returns null or throws.
            sqLiteStatement.close()
        }
    }

    /**
     * Kept as a separate method for variant 1, but it runs exactly the variant 0 query.
     */
    private suspend fun queryItemWithRelationsAgain(connection: SqlConnection): PopulatedItem? {
        return queryItemWithRelations(connection)
    }

    /**
     * Returns every matching item for the commodity in targetUuid, each with its relations. No
     * match gives an empty list, not null.
     */
    private suspend fun queryUnreconciledItemsForCommodity(connection: SqlConnection): List<PopulatedItem> {
        // Selecting only i.* keeps lookups such as "id" on the item's own columns rather than on
        // commodity's or ticket's. The inner join drops items whose commodity row is absent.
        // Because t.status != 'voided' is NULL when the left join finds no ticket, items without a
        // matching ticket are dropped too. Only items with no reconciliation pass.
        val sqLiteStatement = connection.prepare("\n            SELECT i.*\n            FROM item i\n            JOIN commodity c ON commodity_id = c.id\n            LEFT JOIN ticket t ON t.id = ticket_id\n            WHERE\n                i.commodity_id = ?\n                AND t.status != 'voided'\n                AND i.reconciliation_id IS NULL\n        ")
        try {
            // Binding follows the variant 0 rule: a null projection binds NULL, no row matches,
            // and the list comes back empty.
            val idProjection: String? = ColumnConverters.idToString(CommodityId(targetUuid))
            if (idProjection == null) {
                sqLiteStatement.bindNull(1)
            } else {
                sqLiteStatement.bindText(1, idProjection)
            }
            val idIndex = getColumnIndex(sqLiteStatement, "id")
            val accountIdIndex = getColumnIndex(sqLiteStatement, "account_id")
            val ticketIdIndex = getColumnIndex(sqLiteStatement, "ticket_id")
            val commodityIdIndex = getColumnIndex(sqLiteStatement, "commodity_id")
            val grossIndex = getColumnIndex(sqLiteStatement, "gross")
            val tareIndex = getColumnIndex(sqLiteStatement, "tare")
            val priceIndex = getColumnIndex(sqLiteStatement, "price")
            val pricingUnitIndex = getColumnIndex(sqLiteStatement, "pricing_unit")
            val deductionIndex = getColumnIndex(sqLiteStatement, "deduction")
            val contaminationPercentageIndex = getColumnIndex(sqLiteStatement, "contaminationPercentage")
            val chargeIndex = getColumnIndex(sqLiteStatement, "charge")
            val notesIndex = getColumnIndex(sqLiteStatement, "notes")
            val reconciliationIdIndex = getColumnIndex(sqLiteStatement, "reconciliation_id")
            val createdAtIndex = getColumnIndex(sqLiteStatement, "created_at")
            val createdByIndex = getColumnIndex(sqLiteStatement, "created_by")
            val isManualPriceIndex = getColumnIndex(sqLiteStatement, "is_manual_price")
            val amountIndex = getColumnIndex(sqLiteStatement, "amount")
            val itemTypeIndex = getColumnIndex(sqLiteStatement, "item_type")
            // The same three shared maps as in the single-item query. Here many items can share
            // one commodity or ticket, and each distinct key appears only once in the map handed
            // to its loader.
            val commodityMap = IdMap<String, CommodityEntity?>(0)
            val pictureMap = IdMap<String, ArrayList<PictureEntity>>(0)
            val ticketMap = IdMap<String, TicketEntity?>(0)
            // The first pass over all matching rows gathers the relation keys, with duplicates
            // collapsing as in the single-item query.
            while (sqLiteStatement.step()) {
                val commodityKey = if (sqLiteStatement.isNull(commodityIdIndex)) null else sqLiteStatement.getText(commodityIdIndex)
                if (commodityKey != null) {
                    commodityMap.put(commodityKey, null)
                }
                val pictureKey = sqLiteStatement.getText(idIndex)
                if (!pictureMap.containsKey(pictureKey)) {
                    pictureMap.put(pictureKey, ArrayList())
                }
                ticketMap.put(sqLiteStatement.getText(ticketIdIndex), null)
            }
            // Rewinds before the loaders run, so the second loop walks the same rows from the
            // start.
            sqLiteStatement.reset()
            dao.loadCommodities(connection, commodityMap)
            dao.loadPictures(connection, pictureMap)
            dao.loadTickets(connection, ticketMap)
            // Filled in the row order of the second pass.
            val result = ArrayList<PopulatedItem>()
            // Builds one PopulatedItem per row, using the same column rules as the single-item
            // query. Any row that breaks a required-column rule aborts the whole list with an
            // exception.
            while (sqLiteStatement.step()) {
                val idUuid = ColumnConverters.stringToUuid(if (sqLiteStatement.isNull(idIndex)) null else sqLiteStatement.getText(idIndex))
                if (idUuid == null) {
                    throw IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                }
                val id = ItemId(idUuid)
                val accountUuid = ColumnConverters.stringToUuid(if (sqLiteStatement.isNull(accountIdIndex)) null else sqLiteStatement.getText(accountIdIndex))
                if (accountUuid == null) {
                    throw IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                }
                val accountId = AccountId(accountUuid)
                val ticketUuid = ColumnConverters.stringToUuid(if (sqLiteStatement.isNull(ticketIdIndex)) null else sqLiteStatement.getText(ticketIdIndex))
                if (ticketUuid == null) {
                    throw IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                }
                val ticketId = TicketId(ticketUuid)
                val commodityId: CommodityId?
                if (sqLiteStatement.isNull(commodityIdIndex)) {
                    commodityId = null
                } else {
                    val commodityUuid = ColumnConverters.stringToUuid(if (sqLiteStatement.isNull(commodityIdIndex)) null else sqLiteStatement.getText(commodityIdIndex))
                    if (commodityUuid == null) {
                        throw IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                    }
                    commodityId = CommodityId(commodityUuid)
                }
                val grossValue = if (sqLiteStatement.isNull(grossIndex)) null else sqLiteStatement.getLong(grossIndex)
                val gross = ColumnConverters.longToWeight(grossValue)
                val tareValue = if (sqLiteStatement.isNull(tareIndex)) null else sqLiteStatement.getLong(tareIndex)
                val tare = ColumnConverters.longToWeight(tareValue)
                val priceValue = if (sqLiteStatement.isNull(priceIndex)) null else sqLiteStatement.getLong(priceIndex)
                val price = ColumnConverters.longToPrice(priceValue)
                val pricingUnit = ColumnConverters.stringToPricingUnit(if (sqLiteStatement.isNull(pricingUnitIndex)) null else sqLiteStatement.getText(pricingUnitIndex))
                val deductionValue = if (sqLiteStatement.isNull(deductionIndex)) null else sqLiteStatement.getLong(deductionIndex)
                val deduction = ColumnConverters.longToWeight(deductionValue)
                val contaminationValue = if (sqLiteStatement.isNull(contaminationPercentageIndex)) null else sqLiteStatement.getLong(contaminationPercentageIndex)
                val contaminationPercentage = ColumnConverters.longToPercentage(contaminationValue)
                val chargeValue = if (sqLiteStatement.isNull(chargeIndex)) null else sqLiteStatement.getLong(chargeIndex)
                val charge = ColumnConverters.longToMoney(chargeValue)
                val notes = if (sqLiteStatement.isNull(notesIndex)) null else sqLiteStatement.getText(notesIndex)
                val reconciliationId: ReconciliationId?
                if (sqLiteStatement.isNull(reconciliationIdIndex)) {
                    reconciliationId = null
                } else {
                    val reconciliationUuid = ColumnConverters.stringToUuid(if (sqLiteStatement.isNull(reconciliationIdIndex)) null else sqLiteStatement.getText(reconciliationIdIndex))
                    if (reconciliationUuid == null) {
                        throw IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                    }
                    reconciliationId = ReconciliationId(reconciliationUuid)
                }
                val createdAt = ColumnConverters.stringToInstant(if (sqLiteStatement.isNull(createdAtIndex)) null else sqLiteStatement.getText(createdAtIndex))
                if (createdAt == null) {
                    throw IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
                }
                val createdByUuid = ColumnConverters.stringToUuid(if (sqLiteStatement.isNull(createdByIndex)) null else sqLiteStatement.getText(createdByIndex))
                if (createdByUuid == null) {
                    throw IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                }
                val createdBy = UserId(createdByUuid)
                // Same flag rule as above: 0 is false and any other value is true.
                val isManualPrice = sqLiteStatement.getLong(isManualPriceIndex).toInt() != 0
                val amountValue = if (sqLiteStatement.isNull(amountIndex)) null else sqLiteStatement.getLong(amountIndex)
                val amount = ColumnConverters.longToMoney(amountValue)
                val itemType = ScrapDao.toItemType(sqLiteStatement.getText(itemTypeIndex))
                val item = ItemEntity(
                    id.uuid,
                    accountId.uuid,
                    ticketId.uuid,
                    commodityId?.uuid,
                    gross,
                    tare,
                    price,
                    pricingUnit,
                    deduction,
                    contaminationPercentage,
                    charge,
                    notes,
                    reconciliationId?.uuid,
                    createdAt,
                    createdBy.uuid,
                    isManualPrice,
                    amount,
                    itemType
                )
                // The relation keys are read again from the current row so they match the keys
                // stored in the first pass.
                val commodityKey = if (sqLiteStatement.isNull(commodityIdIndex)) null else sqLiteStatement.getText(commodityIdIndex)
                val commodity = if (commodityKey != null) commodityMap.get(commodityKey) else null
                // Two rows with the same item id would share one picture list object, since the
                // first pass stores only one list per id.
                val pictures = pictureMap.getValue(sqLiteStatement.getText(idIndex))
                val ticket = ticketMap.get(sqLiteStatement.getText(ticketIdIndex))
                // An item with an unloaded ticket throws, and the items already collected are
                // discarded along with the list.
                if (ticket == null) {
                    throw IllegalStateException("Relationship item 'ticket' was expected to be NON-NULL but is NULL in @Relation involving parent columns named 'ticket_id' and entityColumns named 'id''.")
                }
                result.add(PopulatedItem(item, commodity, pictures, ticket))
            }
            // Empty when the first pass found no rows, since the second pass then finds none
            // either.
            return result
        } finally {
            // Closes the statement on every path, including a failure partway through building the
            // list.
            sqLiteStatement.close()
        }
    }
}
