/*
 * Loads rows from the shipment table filtered by one key and pairs each with related package,
 * carrier and buyer data. invoke picks the query from entryPoint, and each path binds keyId as the
 * single parameter and steps the rows twice. The first pass, collectMaps, gathers the keys into
 * ShipmentMaps. Then the statement is reset, the repository loaders receive those maps, and
 * readShipment builds each result from the row plus lookups in the same maps. The statement is
 * closed in finally even when a step throws.
 */
package unnamed

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.BuyerId
import com.sydelio.core.model.CarrierId
import com.sydelio.core.model.ShipmentId
import kotlin.uuid.Uuid
import androidx.collection.ArrayMap as du
import androidx.room3.util.getColumnIndexOrThrow as columnIndex
import unnamed.ValueConverters.Companion.toDbString
import unnamed.ValueConverters.Companion.toInstant
import unnamed.ValueConverters.Companion.toLocalDate
import unnamed.ValueConverters.Companion.toUuid

class ShipmentQuery(
	private val repository: RelatedEntityLoader,
	private val keyId: Uuid,
	private val entryPoint: Byte,
) {
	// The entry point selects which key column the shipments are filtered by.
	suspend operator fun invoke(connection: DatabaseConnection): Any = when (entryPoint.toInt()) {
		0 -> queryByAccount(connection)
		1 -> queryByBuyer(connection)
		2 -> queryByCarrier(connection)
		else -> queryShipment(connection)
	}

	private suspend fun queryByAccount(connection: DatabaseConnection): List<PopulatedShipment> {
		val key = toDbString(AccountId(keyId))
		// In ORDER BY, "shipping_date IS NULL" is 1 for rows without a date, so DESC puts those
		// first, then later shipping dates before earlier ones, with ties broken by newest
		// created_at.
		return queryShipments(
			connection,
			"""
        SELECT * FROM shipment
        WHERE account_id = ?
        ORDER BY shipping_date IS NULL DESC, shipping_date DESC, created_at DESC
        """,
			key,
		)
	}

	private suspend fun queryByBuyer(connection: DatabaseConnection): List<PopulatedShipment> {
		val key = toDbString(BuyerId(keyId))
		// Same ordering as the account query; only the filter column differs.
		return queryShipments(
			connection,
			"""
        SELECT * FROM shipment
        WHERE buyer_id = ?
        ORDER BY shipping_date IS NULL DESC, shipping_date DESC, created_at DESC
        """,
			key,
		)
	}

	private suspend fun queryByCarrier(connection: DatabaseConnection): List<PopulatedShipment> {
		val key = toDbString(CarrierId(keyId))
		return queryShipments(
			connection,
			"""
        SELECT * FROM shipment
        WHERE carrier_id = ?
        ORDER BY shipping_date IS NULL DESC, shipping_date DESC, created_at DESC
        """,
			key,
		)
	}

	private suspend fun queryShipment(connection: DatabaseConnection): PopulatedShipment {
		val statement = connection.prepare("SELECT * FROM shipment WHERE id = ?")
		try {
			bindKey(statement, toDbString(ShipmentId(keyId)))
			val columns = ShipmentColumns(statement)
			val maps = collectMaps(statement, columns)
			// After collectMaps has stepped to the end, reset rewinds so the reading pass starts
			// again at the first row, and the loaders run before any row is read.
			statement.reset()
			repository.loadPackages(connection, maps.lines)
			repository.loadCarriers(connection, maps.carriers)
			repository.loadBuyers(connection, maps.buyers)
			// Throws IllegalStateException when no row matches; only the first matching row is
			// read.
			check(statement.step()) { "The query result was empty, but expected a single row to return a NON-NULL object of type 'com.sydelio.`data`.database.cache.model.PopulatedShipment'." }
			return readShipment(statement, columns, maps)
		} finally {
			statement.close()
		}
	}

	private suspend fun queryShipments(
		connection: DatabaseConnection,
		sql: String,
		key: String?,
	): List<PopulatedShipment> {
		val statement = connection.prepare(sql)
		try {
			bindKey(statement, key)
			val columns = ShipmentColumns(statement)
			val maps = collectMaps(statement, columns)
			statement.reset()
			repository.loadPackages(connection, maps.lines)
			repository.loadCarriers(connection, maps.carriers)
			repository.loadBuyers(connection, maps.buyers)
			val result = ArrayList<PopulatedShipment>()
			// An empty result yields an empty list rather than an error.
			while (statement.step()) {
				result.add(readShipment(statement, columns, maps))
			}
			return result
		} finally {
			statement.close()
		}
	}

	private fun bindKey(statement: SqlStatement, key: String?) {
		// Index 1 is the only placeholder. A null key binds NULL, and "column = NULL" matches no
		// row in SQL.
		if (key == null) statement.bindNull(1) else statement.bindText(1, key)
	}

	// First pass over the rows: gathers the keys of the related entities to load.
	private fun collectMaps(statement: SqlStatement, c: ShipmentColumns): ShipmentMaps {
		val maps = ShipmentMaps()
		while (statement.step()) {
			val id = statement.getText(c.id)
			// The containsKey guard keeps one list per shipment id, so a repeated id reuses the
			// existing list instead of replacing it.
			if (!maps.lines.containsKey(id)) {
				maps.lines.put(id, ArrayList<Any>())
			}
			val carrierId = statement.nullableString(c.carrierId)
			if (carrierId != null) {
				// Keys are stored with a null value, so repeated carrier or buyer ids collapse to
				// one entry.
				maps.carriers.put(carrierId, null)
			}
			val buyerId = statement.nullableString(c.buyerId)
			if (buyerId != null) {
				maps.buyers.put(buyerId, null)
			}
		}
		return maps
	}

	/**
	 * id, account_id and created_at are required, and a present carrier or buyer id that toUuid
	 * turns into null also fails; each case throws via error().
	 */
	private fun readShipment(statement: SqlStatement, c: ShipmentColumns, maps: ShipmentMaps): PopulatedShipment {
		val entity = ShipmentRow(
			ShipmentId(toUuid(statement.nullableString(c.id)) ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")),
			AccountId(toUuid(statement.nullableString(c.accountId)) ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")),
			toInstant(statement.nullableString(c.createdAt)) ?: error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL."),
			toLocalDate(statement.nullableString(c.shippingDate)),
			toLocalDate(statement.nullableString(c.dueDate)),
			statement.nullableString(c.carrierId)?.let { CarrierId(toUuid(it) ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")) },
			statement.nullableString(c.buyerId)?.let { BuyerId(toUuid(it) ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")) },
			RelatedEntityLoader.parseShipmentStatus(statement.getText(c.status)),
			statement.nullableString(c.sealNumber),
		)
		// getValue cannot miss, because collectMaps added a list for every id from this same
		// statement.
		val packages = maps.lines.getValue(statement.getText(c.id))
		// Yields null both for a null carrier_id and for a key whose map value is still null.
		val carrier = statement.nullableString(c.carrierId)?.let { maps.carriers[it] }
		val buyer = statement.nullableString(c.buyerId)?.let { maps.buyers[it] }
		return PopulatedShipment(entity, packages, carrier, buyer)
	}

	private fun SqlStatement.nullableString(column: Int): String? {
		return if (isNull(column)) null else getText(column)
	}

	/**
	 * Resolves each column index by name once per statement; a missing column throws.
	 */
	private class ShipmentColumns(statement: SqlStatement) {
		val id = columnIndex(statement, "id")
		val accountId = columnIndex(statement, "account_id")
		val createdAt = columnIndex(statement, "created_at")
		val shippingDate = columnIndex(statement, "shipping_date")
		val dueDate = columnIndex(statement, "due_date")
		val carrierId = columnIndex(statement, "carrier_id")
		val buyerId = columnIndex(statement, "buyer_id")
		val status = columnIndex(statement, "status")
		val sealNumber = columnIndex(statement, "seal_number")
	}

	private class ShipmentMaps {
		/**
		 * These ArrayMaps start at capacity 0 and grow as keys are added.
		 */
		val lines = du<String, ArrayList<Any>>(0)
		val carriers = du<String, CarrierRow?>(0)
		val buyers = du<String, BuyerRow?>(0)
	}
}
