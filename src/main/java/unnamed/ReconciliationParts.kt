package unnamed

import androidx.room3.RoomDatabase
import androidx.room3.util.appendPlaceholders
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.ItemId
import com.sydelio.core.model.PackageId

/*
 * What the first commit's reconciliation (ReconcileChangeTask, ReconciliationJob) calls and the
 * build held under no name: its repository's DAOs under the names the job reads, the DAO calls it
 * runs on the cache, and the net weights of the items and packages it counts.
 */

/** The clock ReconcileChangeTask (and the tree's other users of this name) reads: the build's WallClock. */
typealias ClockProvider = WallClock

val WallClock.instance: WallClock get() = this

/** The reconciliation DAO (TransitionDispatcher: the reconciliation table's insert adapters). */
val ReconciliationRepository.reconciliationDao: TransitionDispatcher get() = dao

/** The items' DAO (ScrapDao: the item table). */
val ReconciliationRepository.itemDao: ScrapDao get() = settingsDao

/** The packages' DAO (ItemQueries: the package table, as PackageQuery reads it). */
val ReconciliationRepository.packageDao: ItemQueries get() = api

/** The change queue the CreateReconciliation goes to. */
val ReconciliationRepository.changeSync: ChangeProcessor get() = dispatcher

val TransitionDispatcher.database: RoomDatabase get() = store

/** Room's DAO call on a connection of [database]: read-only or a write, in a transaction or not. */
object DatabaseCalls {
    suspend fun <R> perform(call: suspend (SQLiteConnection) -> R, database: RoomDatabase, readOnly: Boolean, inTransaction: Boolean): R =
        performSuspending(database, readOnly, inTransaction, call)
}

/** "?" placeholders for an IN list (Room's appendPlaceholders), [count] of them separated by commas. */
object SqlPlaceholders {
    fun append(count: Int, builder: StringBuilder) = appendPlaceholders(builder, count)
}

/** ReconciliationJob's read (kind 0): the amount of the commodity's last count, null before any. */
class ReconciliationDaoCall(private val dao: TransitionDispatcher, private val commodityId: Uuid, completion: Any?, private val kind: Int) : suspend (SQLiteConnection) -> Any? {
    override suspend fun invoke(connection: SQLiteConnection): Any? {
        val statement = connection.prepare("SELECT amount FROM reconciliation WHERE commodity_id = ? ORDER BY created_at DESC LIMIT 1")
        try {
            statement.bindText(1, commodityId.toString())
            return if (statement.step() && !statement.isNull(0)) Weight(statement.getLong(0)) else null
        } finally {
            statement.close()
        }
    }
}

/** ReconciliationJob's tagging (kinds 2: items, 3: packages): [sql] with the reconciliation id first, then each id of the IN list. */
class ReconciliationUpdateCall(private val sql: String, private val reconciliationId: Uuid, private val dao: Any, private val ids: List<*>, completion: Any?, private val kind: Int) : suspend (SQLiteConnection) -> Any? {
    override suspend fun invoke(connection: SQLiteConnection): Any? {
        val statement = connection.prepare(sql)
        try {
            statement.bindText(1, reconciliationId.toString())
            ids.forEachIndexed { index, id ->
                val uuid = when (id) {
                    is ItemId -> id.uuid
                    is PackageId -> id.uuid
                    else -> id
                }
                statement.bindText(index + 2, uuid.toString())
            }
            statement.step()
            return Unit
        } finally {
            statement.close()
        }
    }
}

/** ReconciliationJob's insert (kind 12): the reconciliation row, through the DAO's insert adapter. */
class DaoWriteCall(private val dao: TransitionDispatcher, private val entity: ReconciliationEntity, completion: Any?, private val kind: Int) : suspend (SQLiteConnection) -> Any? {
    override suspend fun invoke(connection: SQLiteConnection): Any? {
        dao.primaryHandler.insert(connection, entity)
        return Unit
    }
}

/** An item the reconciliation counts (ItemRelationQuery's unreconciled items of a commodity): gross less tare less deduction, a missing weight counting as none (the first commit's loose-stock sum). */
val PopulatedItem.netWeight: Weight get() = (item.gross ?: Weight.ZERO) - (item.tare ?: Weight.ZERO) - (item.deduction ?: Weight.ZERO)

/** A package the reconciliation counts (PackageQuery.findUnreconciledByCommodity). */
val PopulatedPackage.id: PackageId get() = pkg.id

/** Gross less tare, a missing weight counting as none. */
val PopulatedPackage.netWeight: Weight get() = (pkg.gross ?: Weight.ZERO) - (pkg.tare ?: Weight.ZERO)
