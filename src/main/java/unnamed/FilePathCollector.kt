/*
 * Loads an account's pending uploads, drops any row whose id equals cutoffTime and splits the
 * rest: ids below it go to keep, higher ids to stale. After a remote sync transaction, each kept
 * id gets its own transaction on the pending store's database. removeStaleFiles then receives
 * sortOrder joined with the kept files' paths, plus the stale rows.
 */
package unnamed

import kotlinx.io.files.Path

internal class FilePathCollector(
    val fileRepo: OfflinePictureRepository,
    val accountKey: UuidValue,
    val query: String,
    val filter: String,
    val sortOrder: Path,
    val cutoffTime: Long,
) {
    suspend fun invoke() {
        val pending = fileRepo.getPendingUploads(accountKey, query, filter)
        val allRows = mutableListOf<Any?>()
        allRows.addAll((pending as Iterable<*>).filter { row ->
            (row as PendingPicture).id != cutoffTime
        })

        val keep = mutableListOf<Any?>()
        val stale = mutableListOf<Any?>()
        for (row in allRows) {
            val record = row as PendingPicture
            // With cutoffTime 10, id 4 is kept and id 12 is stale.
            if (record.id < cutoffTime) {
                keep.add(row)
            } else {
                stale.add(row)
            }
        }

        val remote = fileRepo.remoteSource
        val sortKey = sortOrder.toString()

        val database = remote.database
        val syncBlock = RemoteSyncBlock(null, remote, accountKey, filter, query, sortKey, null)
        Transactions.invokeSuspendingWithFlags(syncBlock, database, false, true)

        for (row in keep) {
            val record = row as PendingPicture
            val store = fileRepo.pendingStore
            Transactions.invokeSuspendingWithFlags(IdTransactionBlock(record.id, null, 0), store.database, false, true)
        }

        val paths = keep.map { row -> LocalPaths.of((row as PendingPicture).picture.getFilePath()) }
        val lastId = ListUtils.concat(sortOrder, paths)

        fileRepo.removeStaleFiles(lastId, stale)
    }
}
