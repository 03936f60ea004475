package unnamed

import com.sydelio.core.model.Change
import kotlinx.coroutines.sync.withLock

/**
 * Looks up the stored change for [delayMillis], runs [ChangeCleanupCoroutine] against the change database and,
 * when the change is a [Change.UploadPicture], uploads its file while holding the upload lock.
 */
public suspend fun pictureUploadWorker(
    sync: SupabaseChangeSync,
    delayMillis: Long,
) {
    val entry = sync.changeDao.waitFor(delayMillis)
    val change = entry?.change
    // Cleanup runs for every entry, including a null one, before the type check can return.
    Transactions.invokeSuspendingWithFlags(
        ChangeCleanupCoroutine(delayMillis, null),
        sync.changeDao.db,
        false,
        true,
    )
    if (change !is Change.UploadPicture) return
    // Uploads sharing this sync's mutex run one at a time.
    sync.uploadMutex.withLock {
        sync.pictureStore.fileSync(
            change.entityId,
            change.entityPath,
            change.label,
            FileSource.fromPath(change.filePath),
        )
    }
}
