package unnamed

import co.touchlab.kermit.Logger
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Change
import com.sydelio.core.model.Picture
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import kotlinx.io.RawSource
import kotlinx.io.Source
import kotlinx.io.buffered
import kotlinx.io.files.FileSystem
import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem

/*
 * The picture repository's files (OfflinePictureRepository, PictureDataSource, SizedFileReader):
 * the local picture cache, its folders and the queued uploads, on kotlinx-io's file system.
 */

/** The picture repository as its users hold it (OfflinePictureRepository). */
interface PictureStore

/** A queued picture upload: the change's queue id and the change. */
data class PendingUpload(val id: Long, val picture: Change.UploadPicture)

/** Local files named by their path. */
object FileSource {
    fun of(path: String): Path = Path(path)

    fun fromPath(path: String): Path = Path(path)
}

/** The cache context of the pictures: the app's folders, the folder keeper, and the log. */
class LocalCacheContext(val appConfig: AppConfig, val pageRotator: PageRotator) {
    val logger = Logger.withTag("PictureCache")
}

/**
 * Keeps the picture cache's folders: a folder is made when a file is staged in it, and its old
 * versions may be pruned once [pruneAfter] has passed since then.
 */
class PageRotator(private val pruneAfter: Duration = 1.days) {
    private val staged = ConcurrentHashMap<Path, TimeMark>()

    fun stage(dir: Path) {
        SystemFileSystem.createDirectories(dir)
        staged.putIfAbsent(dir, TimeSource.Monotonic.markNow() + pruneAfter)
    }

    /** When the folder's old versions may be pruned, or null for a folder not staged yet. */
    fun deadlineFor(dir: Path): TimeMark? = staged[dir]

    fun remove(file: Path) = SystemFileSystem.delete(file)
}

val TimeMark.expired: Boolean get() = hasPassedNow()

/** Where the cached copies of an entity's pictures live: `<cache>/pictures/<account>/<entityPath>/<entityId>`. */
fun AppConfig.entityCacheDir(accountId: AccountId, entityPath: String, entityId: Uuid): Path =
    Path(cachePath, "pictures", accountId.toString(), entityPath, entityId.toString())

/** The cached copy of a picture version: `<label>-<version>.<extension>`. */
fun Path.childFile(label: String, version: String, extension: String): Path = Path(this, "$label-$version.$extension")

fun Path.exists(): Boolean = SystemFileSystem.exists(this)

fun Path.listChildren(): List<Path> = if (exists()) SystemFileSystem.list(this).toList() else emptyList()

fun Path.parentDirectory(): Path? = parent

fun FileSystem.openSource(path: Path): RawSource = source(path)

/** A buffered reading of a raw source. */
fun BufferedByteSource(source: RawSource): Source = source.buffered()

/** Reads a sized file's contents: handed the open file and its size, with the caller's continuation. */
fun interface SourceConsumer {
    fun invoke(source: Source, size: Long, continuation: Continuation<Any?>): Any?
}

object Closeables {
    /** Closes [closeable]; a failure to close is added to [cause] when there is one, else thrown. */
    fun closeFinally(closeable: AutoCloseable, cause: Throwable?) {
        if (cause == null) closeable.close() else try {
            closeable.close()
        } catch (e: Throwable) {
            cause.addSuppressed(e)
        }
    }
}

fun SizedFileReader.deleteIfExists(file: Path) = source.delete(file, mustExist = false)

/** The picture row as the app shows it. */
fun PictureEntity.toPicture() = Picture(localPath, AccountId(accountId), entityId, label, entityPath, modifiedAt)

fun PictureEntity.wrap() = toPicture()

/** The change DAO's queue written through the change repository: [change] made by [userId]. */
suspend fun ChangeProcessor.applyChange(userId: Uuid, change: Change) = ChangeRepository(this).acknowledgeChange(change, userId)
