package unnamed

import androidx.room3.util.performSuspending

/**
 * The packages of the cache database, written through its package DAO ([dao]).
 */
class PackageRepository(val dao: ItemQueries) {
    /** Stores a new package row; a row already stored under its id makes the insert fail. */
    suspend fun insertPackage(row: PackageRow) {
        performSuspending(dao.database, false, true) { connection ->
            TableInsertAdapter(dao, 11.toByte()).insert(connection, row)
        }
    }
}
