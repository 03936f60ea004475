/*
 * Runs a picture sync as a hand-written coroutine. It lists pictures for a key, path and file
 * name, then stores the path of one chosen record through an update transaction, then syncs the
 * listing against entries derived from the target. The stage field records which suspension point
 * a resume returns to, and files carries the listing across the transaction's suspension.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class FileSyncLambda(
    @JvmField val repository: OfflinePictureRepository,
    @JvmField val source: StorageKey,
    @JvmField val rootPath: String,
    @JvmField val fileName: String,
    @JvmField val target: PictureEntry,
    completion: Continuation<Any?>?
) : wza(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var files: List<*>? = null
    /**
     * 0 starts, 1 resumes with the listing, 2 resumes after the update transaction and 3 resumes
     * after the sync; any other value is an invalid resume.
     */
    @JvmField var stage: Byte = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The copy carries only the captured inputs, so it starts at stage 0 with no listing.
        return FileSyncLambda(repository, source, rootPath, this.fileName, this.target, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as FileSyncLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(data: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val target = this.target
        val repo = this.repository
        val listed: List<*>
        if (stage.toInt() == 2) {
            // Stage 2 means the transaction has finished, so the listing comes back from files
            // rather than from data.
            listed = files as List<*>
            mz8.p(data)
        } else {
            val response: Any?
            when (stage.toInt()) {
                0 -> {
                    mz8.p(data)
                    stage = 1
                    response = repo.listPictures(source, rootPath, this.fileName, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    mz8.p(data)
                    response = data
                }
                3 -> {
                    mz8.p(data)
                    return Unit
                }
                else -> {
                    kt.o("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            listed = response as List<*>
            val dao = repo.dao
            val entry = target.toString()
            // A null record passes a null path to the update transaction.
            val latest = ho1.w0(listed) as PictureRecord?
            val latestPath = if (latest != null) latest.file.getFilePath() else null
            // Both are set before the transaction starts, so a resume at stage 2 after a
            // suspension can find the listing.
            this.files = listed
            this.stage = 2
            val database = dao.database
            val outcome = Transactions.perform(
                this,
                UpdatePictureLambda(latestPath, dao, source, this.fileName, rootPath, entry, null),
                database,
                false,
                true
            )
            if (outcome === suspended) {
                return suspended
            }
        }
        val entries = e3c.B(target)
        // The listing is released and stage 3 is set before syncing, so a resume after the sync
        // just returns Unit.
        this.files = null
        this.stage = 3
        if (repo.syncPictures(entries, listed, this) === suspended) {
            return suspended
        }
        return Unit
    }
}
