package unnamed

import androidx.room3.RoomDatabase
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.sydelio.core.common.value.Weight

// What TareStepCoroutine.kt calls and the tree holds nowhere: its transactional write and the cache's tare query.

/** TareStepCoroutine's write: [block] in a write transaction on [database] (Room's performSuspending, isReadOnly, inTransaction). */
suspend fun <R> write(database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: suspend (SQLiteConnection) -> R): R =
    performSuspending(database, isReadOnly, inTransaction, block)

/** The cache's package tare query (TareStepCoroutine). */
val RoomDatabase.tarePackageQueries: TarePackageQueries get() = TarePackageQueries(this)

/** The package table's tare write on [database]; `tareAdd(id, tare).execute()` sets the package's tare column. */
class TarePackageQueries(private val database: RoomDatabase) {
    fun tareAdd(packageId: UuidValue, tare: Weight) = TareAdd(database, packageId, tare)

    class TareAdd(private val database: RoomDatabase, private val packageId: UuidValue, private val tare: Weight) {
        /** Room hands this write the enclosing transaction's connection. */
        suspend fun execute() = database.write("UPDATE package SET tare = ? WHERE id = ?", tare.rawValue, packageId)
    }
}
