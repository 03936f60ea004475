package unnamed

import co.touchlab.kermit.Logger
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Change
import com.sydelio.core.model.Picture
import java.io.IOException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.io.buffered
import kotlinx.io.files.SystemFileSystem
import unnamed.PictureStore as DataStore
import kotlinx.io.files.Path

/**
 * Offline picture repository.
 *
 * Remote pictures live at `<accountId>/<entityPath>/<entityId>/<label>.jpg`
 * in the [PictureDataSource]; local copies are cached per entity as
 * `<label>-<version>.jpg`.
 */
class OfflinePictureRepository(
    val remoteSource: ViewHolderBinder,
    private val localStore: PictureDataSource,
    private val localCache: LocalCacheContext,
    val changeSource: ChangeProcessor,
    pageRotator: PageRotator,
    val fileRemover: SizedFileReader,
) : DataStore, PictureUploader {
    val logger = Logger.withTag("OfflinePictureRepository")

    suspend fun removeStaleFiles(
        unusedFiles: List<Path>,
        uploadChanges: List<PendingUpload>,
    ) {
        // Don't nuke files that are staged for upload and still hold the pending local content.
        val pendingPaths =
            uploadChanges.map { FileSource.of(it.picture.filePath) }.toSet()
        // Matching is by `FileSource` equality with the staged upload paths.
        unusedFiles.filter { it !in pendingPaths }
            .forEach { fileRemover.deleteIfExists(it) }
    }

    /**
     * For example, account `a1`, path `items`, label `front` gives
     * `a1/items/<entityId>/front.jpg`.
     */
    fun buildFilePath(
        accountId: AccountId,
        entityPath: String,
        entityId: UuidValue,
        label: String,
    ): String = "$accountId/$entityPath/$entityId/$label.jpg"

    /** Resolve a per-entity picture to a local cache file, downloading on miss. */
    suspend fun fetchPicture(
        accountId: AccountId,
        picture: Picture,
    ): Path? {
        val appConfig = localCache.appConfig
        val change_file = picture.localFile?.let { FileSource.of(it) }
        // A picture's own local file wins over the cache and the download.
        if (change_file != null && change_file.exists()) {
            return change_file
        }

        val remote = buildFilePath(accountId, picture.entityPath, picture.entityId, picture.label)
        val version = picture.versionTag()
        val dir = appConfig.entityCacheDir(accountId, picture.entityPath, picture.entityId)
        val local = dir.childFile(picture.label, version, "jpg")

        // An exact-version hit returns before pruning, so old versions stay until the next miss.
        if (local.exists()) {
            return local
        }

        // Drop cached versions of this label that are older than the requested one.
        val pruneDeadline = localCache.pageRotator.deadlineFor(dir)
        // Pruning runs only once the directory's deadline exists and has expired, not on every
        // miss.
        if (pruneDeadline != null && pruneDeadline.expired) {
            val keepAfter = version.toLongOrNull()
            // A non-numeric version tag cannot be ordered, so nothing is pruned for it.
            if (keepAfter != null) {
                dir.listChildren()
                    .filter { f ->
                        val n = f.name
                        (
                            n == "${picture.label}.jpg" ||
                                (n.startsWith("${picture.label}-") && n.endsWith(".jpg"))
                        )
                    }
                    .filter { f ->
                        val rawVersion = f.name.removePrefix("${picture.label}-").removeSuffix(".jpg")
                        // A name whose version part is not a number counts as stale and is
                        // deleted, including the bare `<label>.jpg` unless the label itself parses
                        // as a number.
                        val cached = rawVersion.toLongOrNull() ?: return@filter true
                        // Only strictly older versions go; the requested version and newer ones
                        // stay.
                        cached < keepAfter
                    }
                    .forEach {
                        // A failed delete is logged and skipped so the download still happens.
                        try {
                            localCache.pageRotator.remove(it)
                        } catch (e: IOException) {
                            localCache.logger.w(e) { "Failed to delete cache file: $it" }
                        }
                    }
            }
        }

        localStore.logger.d { "Downloading $remote" }
        local.parentDirectory()?.let { localStore.pageRotator.stage(it) }
        val result = localStore.fetchPictureTo(local, remote, version)
        // On a failed fetch the caller gets null, even if a partial file was written at `local`.
        return if (result is SuccessResult) local else null
    }

    /** Load the stored picture entries for an account and map them to [Picture]. */
    suspend fun listPictures(accountId: AccountId): List<Picture> {
        val cached = remoteSource.listPictureEntries(accountId)
        return cached.map { it.toPicture() }
    }

    /** Queued picture uploads that target the given entity, path and label. */
    suspend fun getPendingUploads(
        entityId: UuidValue,
        entityPath: String,
        label: String,
    ): List<PendingUpload> {
        val entityIdStr = entityId.toString()
        return changeSource.selectMostRecent(ChangeTypes.UPLOAD_PICTURE, entityIdStr)
            .mapNotNull { entity ->
                val payload = entity.change as? Change.UploadPicture ?: return@mapNotNull null
                // Entries are found by entity id alone, so path and label must be matched here
                // too.
                if (payload.entityId != entityId || payload.entityPath != entityPath || payload.label != label) {
                    return@mapNotNull null
                }
                PendingUpload(entity.id, payload)
            }
    }

    suspend fun cleanupCacheFile(
        accountId: AccountId,
        entityId: UuidValue,
        pictureId: UuidValue,
        entityPath: String,
        label: String,
        differentFileToRemove: Path,
    ) {
        // Must finish even if the caller is cancelled.
        withContext(NonCancellable) {
            PersistedChangeOperations.markCompleted(
                this@OfflinePictureRepository,
                differentFileToRemove,
                accountId,
                pictureId,
                label,
                entityPath,
                entityId,
            )
        }
    }

    /** Upload the picture file to storage, caching it locally on success. */
    override suspend fun uploadPicture(
        accountId: AccountId,
        uploadDate: Long,
        entityId: UuidValue,
        entityPath: String,
        label: String,
        filePath: Path,
    ): DeferredResult2 {
        // A missing file is queued again and reported as success rather than an error.
        if (!filePath.exists()) {
            logger.e { "Trying to upload non-existent file: $filePath" }
            remoteSource.queueUpload(entityId, label, entityPath, filePath.toString())
            return SuccessResult(Unit)
        }
        val remote = buildFilePath(accountId, entityPath, entityId, label)
        localStore.logger.i { "Uploading file to $remote" }
        val result = localStore.uploadPictureFile(filePath, remote)
        if (result is SuccessResult) {
            // Once the upload succeeded, caching the local copy must not be skipped by
            // cancellation.
            withContext(NonCancellable) {
                cacheUploadedPicture(entityId, entityPath, label, filePath, uploadDate)
            }
        }
        return result
    }

    /**
     * Keeps the uploaded file as the entity's cached copy of the label (the version is the
     * upload's queue id) and points the picture row at it, while the row still shows the
     * uploaded file.
     */
    private suspend fun cacheUploadedPicture(entityId: UuidValue, entityPath: String, label: String, file: Path, version: Long) {
        val row = remoteSource.getPictureEntry(entityId, label, entityPath) ?: return
        val dir = localCache.appConfig.entityCacheDir(AccountId(row.accountId), entityPath, entityId)
        localCache.pageRotator.stage(dir)
        val cached = dir.childFile(label, version.toString(), "jpg")
        SystemFileSystem.source(file).buffered().use { source -> SystemFileSystem.sink(cached).use { source.transferTo(it) } }
        remoteSource.updateLocalPath(entityId, label, entityPath, cached.toString(), file.toString())
    }
}
