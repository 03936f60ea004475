package unnamed

import androidx.room3.util.performSuspending
import com.sydelio.core.model.AccountId
import io.github.jan.supabase.storage.storage
import kotlin.time.Instant
import kotlinx.io.buffered
import kotlinx.io.files.SystemFileSystem
import kotlinx.io.readByteArray
import kotlinx.io.files.Path

/*
 * The picture rows of the cache database (ViewHolderBinder, the picture DAO) and the pictures'
 * files at the back end's Storage (PictureDataSource), as the picture repository calls them.
 */

/** The Storage bucket that holds the pictures, at `<account>/<entityPath>/<entityId>/<label>.jpg`. */
const val PICTURE_BUCKET = "pictures"

/** Stores (or replaces) a picture row. */
suspend fun ViewHolderBinder.uploadPicture(entity: PictureEntity) {
    performSuspending(adapter, false, true) { connection -> listener.insert(connection, entity) }
}

/** The account's picture rows. */
suspend fun ViewHolderBinder.listPictureEntries(accountId: AccountId): List<PictureEntity> =
    pictureRows("account_id = ?", accountId.toString())

/** The picture rows that [condition] (one bound text parameter, [key]) selects. */
internal suspend fun ViewHolderBinder.pictureRows(condition: String, key: String): List<PictureEntity> =
    performSuspending(adapter, true, false) { connection ->
        val statement = connection.prepare("SELECT account_id, entity_id, label, entity_path, modified_at, local_path FROM picture WHERE $condition")
        try {
            statement.bindText(1, key)
            val rows = ArrayList<PictureEntity>()
            while (statement.step()) {
                rows += readPicture(statement)
            }
            rows
        } finally {
            statement.close()
        }
    }

/** The picture row of an entity's label under its path, or null. */
suspend fun ViewHolderBinder.getPictureEntry(entityId: Uuid, label: String, entityPath: String): PictureEntity? =
    performSuspending(adapter, true, false) { connection ->
        val statement = connection.prepare("SELECT account_id, entity_id, label, entity_path, modified_at, local_path FROM picture WHERE entity_id = ? AND label = ? AND entity_path = ?")
        try {
            statement.bindText(1, entityId.toString())
            statement.bindText(2, label)
            statement.bindText(3, entityPath)
            if (statement.step()) readPicture(statement) else null
        } finally {
            statement.close()
        }
    }

private fun readPicture(statement: androidx.sqlite.SQLiteStatement) = PictureEntity(Uuid.parse(statement.getText(0)), statement.getText(2),
    Uuid.parse(statement.getText(1)), statement.getText(3), if (statement.isNull(5)) null else statement.getText(5), Instant.parse(statement.getText(4)))

/** Points the entity's picture row at the local file whose upload waits (the row keeps showing it). */
suspend fun ViewHolderBinder.queueUpload(entityId: Uuid, label: String, entityPath: String, localPath: String) {
    performSuspending(adapter, false, true) { connection ->
        val statement = connection.prepare("UPDATE picture SET local_path = ? WHERE entity_id = ? AND label = ? AND entity_path = ?")
        try {
            statement.bindText(1, localPath)
            statement.bindText(2, entityId.toString())
            statement.bindText(3, label)
            statement.bindText(4, entityPath)
            statement.step()
        } finally {
            statement.close()
        }
    }
}

/**
 * Points the entity's picture row at [localPath] only while the row still holds [oldLocalPath]
 * (the picture DAO's compare-and-set, PaymentQueryCoroutine's second kind); a row that moved on
 * stays as it is.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ViewHolderBinder.updateLocalPath(entityId: Uuid, label: String, entityPath: String, localPath: String, oldLocalPath: String) {
    performSuspending(adapter, false, true, PaymentQueryCoroutine(localPath, this, entityId, label, entityPath, oldLocalPath, null) as suspend (androidx.sqlite.SQLiteConnection) -> Unit)
}

/** The folder keeper of the picture cache (the data source's `cache`). */
val PictureDataSource.pageRotator: PageRotator get() = cache

/** Uploads the file to [remote] in the picture bucket, replacing what is there. */
suspend fun PictureDataSource.uploadPictureFile(file: Path, remote: String): LoadResult = requestAndParse {
    val bytes = mapper.readSized(file) { source, size, _ -> source.readByteArray(size.toInt()) } as ByteArray
    api.storage.from(PICTURE_BUCKET).upload(remote, bytes) { upsert = true }
}

/** Downloads [remote] of the picture bucket into [local]. */
suspend fun PictureDataSource.fetchPictureTo(local: Path, remote: String, version: String): LoadResult = requestAndParse {
    logger.d { "Fetching $remote (version $version)" }
    val bytes = api.storage.from(PICTURE_BUCKET).downloadAuthenticated(remote)
    SystemFileSystem.sink(local).buffered().use { it.write(bytes) }
}

/** What is left to do once a picture's newer copy is stored: the other cached file goes. */
object PersistedChangeOperations {
    suspend fun markCompleted(
        repository: OfflinePictureRepository,
        otherFile: Path,
        accountId: AccountId,
        pictureId: Uuid,
        label: String,
        entityPath: String,
        entityId: Uuid,
    ) {
        repository.logger.d { "Picture $label of $entityPath/$entityId ($accountId, $pictureId) stored; removing $otherFile" }
        repository.fileRemover.deleteIfExists(otherFile)
    }
}
