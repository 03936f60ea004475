package unnamed

import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import co.touchlab.kermit.Severity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// What the first commit's ShipmentViewModel.kt calls, under the names it calls them, on the build's classes.
// Its first value is the cache's shipment repository (ShipmentRepository2: CacheDatabase.shipmentRepositoryDao,
// which AppHelpers.getShipmentRepository names so); its shipment flow reads one shipment through the first
// commit's ShipmentQuery.

/** The repository's relation loader over its database (the loader ShipmentQuery takes, as InventoryQueries makes it). */
val ShipmentRepository2.dao: RelatedEntityLoader get() = RelatedEntityLoader(database)

/** The loader's database, under the name ShipmentViewModel reads. */
val RelatedEntityLoader.db: RoomDatabase get() = database

/** The one shipment of [shipmentId] (ShipmentQuery's entry point 3; ShipmentViewModel names it with the id only). */
fun ShipmentQuery(repository: RelatedEntityLoader, shipmentId: Uuid): ShipmentQuery = ShipmentQuery(repository, shipmentId, 3)

/** [query] run again whenever one of [tables] changes (room's createFlow, as the build's other cache reads do). */
fun observeTables(db: RoomDatabase, inTransaction: Boolean, tables: Array<String>, query: ShipmentQuery): Flow<Any> =
    createFlow(db, inTransaction, tables) { connection -> query(connection) }

/** ShipmentRowFlow kind 1: each result of the shipment query as the shipment its callers read (id, packages, status, seal). */
@Suppress("UNUSED_PARAMETER")
fun ShipmentRowFlow(rows: Flow<Any>, kind: Int): Flow<ShipmentHolder?> = rows.map { row ->
    (row as PopulatedShipment).let { ShipmentHolder(it.shipment.id.uuid, it.packages, it.shipment.status, it.shipment.sealNumber) }
}

/** The shipment as ShipmentViewModel checks it: the build's one form of a loaded shipment. */
typealias Shipment = ShipmentHolder

/** Verbose and error logs (kermit's names), as ShipmentViewModel calls them. */
fun TaggedLogger.v(message: String) {
    if (config.minSeverity <= Severity.Verbose) processLog(Severity.Verbose, tag, message, null)
}

fun TaggedLogger.e(message: String, throwable: Throwable? = null) {
    if (config.minSeverity <= Severity.Error) processLog(Severity.Error, tag, message, throwable)
}

/**
 * ShipmentViewModel's failed request's message (`resources.show`). A reading: PrintQueue has no show; its own
 * errors go to its snackbar sink (the app's snackbar queue), so the text is posted there.
 */
fun PrintQueue.show(text: String) = outputSink.post(ErrorMessages.snackbarOf(text))
