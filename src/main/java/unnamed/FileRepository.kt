/*
 * Loads the file rows stored under a key by running QueryFilesLambda in a database transaction,
 * suspending until it completes, then maps each FileRow through FileRowMapper into a new list.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FileRepository(@JvmField val dataSource: JsonLexer, @JvmField val dispatchers: ChangeRepository) {
    suspend fun loadFiles(key: StorageKey): Serializable {
        val dao = this.dataSource
        val database = dao.database
        val rows = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            Transactions.perform(continuation, QueryFilesLambda(dao, key, null, 0), database, true, false)
        } as Iterable<*>
        val list = ArrayList<Any?>(io1.T(rows, 10))
        for (row in rows) {
            // Any element that is not a FileRow fails this cast.
            list.add(FileRowMapper.map(row as FileRow))
        }
        return list
    }
}
