package unnamed

import androidx.room3.coroutines.createFlow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.sydelio.core.common.value.Price
import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.ItemId
import com.sydelio.core.model.weight.PricingUnit
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlin.time.Clock

/**
 * The item-table statements of the cache's ScrapDao that ItemCacheStore and the item jobs call.
 */
fun Uuid.toItemId(): ItemId = ItemId(this)

/** Adds a new, empty commodity item to a ticket and gives its id. */
suspend fun ScrapDao.findItemIdInCache(accountId: Uuid, ticketId: Uuid, pricingUnit: PricingUnit, createdBy: Uuid): ItemId {
    val id = Uuid.random()
    performSuspending(__db, false, true) { connection ->
        connection.prepare(
            "INSERT INTO item (id, account_id, ticket_id, pricing_unit, created_at, created_by, is_manual_price, item_type) VALUES (?, ?, ?, ?, ?, ?, 0, 'COMMODITY')"
        ).use { statement ->
            statement.bindText(1, id.toString())
            statement.bindText(2, accountId.toString())
            statement.bindText(3, ticketId.toString())
            statement.bindText(4, pricingUnit.encoding)
            statement.bindText(5, Clock.System.now().toString())
            statement.bindText(6, createdBy.toString())
            statement.step()
        }
    }
    return ItemId(id)
}

/** The id of the cached item, or null when the cache holds no such item. */
suspend fun ScrapDao.fetchCachedItem(itemId: Uuid): Uuid? =
    performSuspending(__db, true, false) { connection ->
        connection.prepare("SELECT id FROM item WHERE id = ?").use { statement ->
            statement.bindText(1, itemId.toString())
            if (statement.step()) Uuid.parse(statement.getText(0)) else null
        }
    }

/** The ids of a ticket's items, anew whenever the item table changes. */
fun ScrapDao.observeItems(ticketId: Uuid): Flow<List<Uuid>> =
    createFlow(__db, false, arrayOf("item")) { connection ->
        connection.prepare("SELECT id FROM item WHERE ticket_id = ? ORDER BY created_at").use { statement ->
            statement.bindText(1, ticketId.toString())
            buildList { while (statement.step()) add(Uuid.parse(statement.getText(0))) }
        }
    }

fun ScrapDao.observeTickets(ticketId: Uuid): Flow<List<Uuid>> = observeItems(ticketId)

suspend fun ScrapDao.updatePriceInCache(itemId: Uuid, price: Price?, isManualPrice: Boolean, ticketId: Uuid) {
    performSuspending(__db, false, true) { connection ->
        connection.prepare("UPDATE item SET price = ?, is_manual_price = ? WHERE id = ? AND ticket_id = ?").use { statement ->
            if (price == null) statement.bindNull(1) else statement.bindLong(1, price.rawValue)
            statement.bindLong(2, if (isManualPrice) 1L else 0L)
            statement.bindText(3, itemId.toString())
            statement.bindText(4, ticketId.toString())
            statement.step()
        }
        writeAmount(connection, itemId)
    }
}

suspend fun ScrapDao.updateTareWeightInCache(itemId: Uuid, tare: Weight, ticketId: Uuid) {
    performSuspending(__db, false, true) { connection ->
        connection.prepare("UPDATE item SET tare = ? WHERE id = ? AND ticket_id = ?").use { statement ->
            statement.bindLong(1, tare.rawValue)
            statement.bindText(2, itemId.toString())
            statement.bindText(3, ticketId.toString())
            statement.step()
        }
        writeAmount(connection, itemId)
    }
}

/** Writes an item's notes on the given connection (the statement of LocalStoreTask kind 14). */
@Suppress("UNCHECKED_CAST")
suspend fun ScrapDao.updateNotes(connection: SQLiteConnection, notes: String, itemId: Uuid) {
    (LocalStoreTask(notes, null, itemId, null, 14) as suspend (SQLiteConnection) -> Any?)(connection)
}

/** Deletes the item's row (the first commit's ItemDatabaseCoroutine case 0). */
@Suppress("UNCHECKED_CAST")
suspend fun ScrapDao.deleteById(itemId: Uuid) {
    performSuspending(__db, false, true, ItemDatabaseCoroutine(this, itemId, null, 0) as suspend (SQLiteConnection) -> Any?)
}

/**
 * Sets one weight of an item on the connection of the running transaction: kind 0 the deduction,
 * 1 the gross, any other the tare (the order SendWeightedPicture's configuration keeps).
 */
class CacheUpdateBlock(
    private val source: ItemCacheStore,
    private val item: Uuid,
    completion: Continuation<*>?,
    private val target: ItemCacheStore,
    private val weight: Weight,
    private val kind: Int,
) : suspend (SQLiteConnection) -> Unit {
    override suspend fun invoke(connection: SQLiteConnection) {
        val column = when (kind) {
            0 -> "deduction"
            1 -> "gross"
            else -> "tare"
        }
        connection.prepare("UPDATE item SET $column = ? WHERE id = ?").use { statement ->
            statement.bindLong(1, weight.rawValue)
            statement.bindText(2, item.toString())
            statement.step()
        }
        writeAmount(connection, item)
    }
}

/** Sets an item's price and whether it was entered by hand, on the running transaction's connection. */
class PriceUpdateAction2(
    private val repository: ItemCacheStore,
    private val item: Uuid,
    private val price: Price,
    private val notify: Boolean,
) : suspend (SQLiteConnection) -> Unit {
    override suspend fun invoke(connection: SQLiteConnection) {
        connection.prepare("UPDATE item SET price = ?, is_manual_price = ? WHERE id = ?").use { statement ->
            statement.bindLong(1, price.rawValue)
            statement.bindLong(2, if (notify) 1L else 0L)
            statement.bindText(3, item.toString())
            statement.step()
        }
        writeAmount(connection, item)
    }
}

/** A price's raw value, as the first commit's PriceUpdateAction.updatePrice reads it. */
val Price.value: Long get() = rawValue

/**
 * Writes the item's amount with its price, through the first commit's PriceUpdateAction.updatePrice, on the
 * connection of the write that changed its price or one of its weights: the line as its row now stands
 * (ItemSnapshot.money()), in its account's currency. An amount that overflows leaves the row as it is.
 */
suspend fun writeAmount(connection: SQLiteConnection, item: Uuid) {
    val (line, price, isManualPrice) = connection.prepare(
        "SELECT i.price, i.is_manual_price, i.pricing_unit, i.gross, i.tare, i.deduction, a.currency FROM item i LEFT JOIN account a ON a.id = i.account_id WHERE i.id = ?"
    ).use { s ->
        s.bindText(1, item.toString())
        if (!s.step()) return
        fun text(index: Int) = if (s.isNull(index)) null else s.getText(index)
        fun weight(index: Int) = if (s.isNull(index)) "" else Weight(s.getLong(index)).toString()
        val price = if (s.isNull(0)) null else Price(s.getLong(0))
        Triple(ItemSnapshot("", price?.toString().orEmpty(), ValueConverters.toPricingUnit(text(2)), weight(3), weight(4), weight(5), "",
            ValueConverters.toCurrency(text(6))), price, s.getLong(1) != 0L)
    }
    val amount = line.money() ?: return
    PriceUpdateAction().updatePrice(connection, price, isManualPrice, amount, ItemId(item))
}
