package unnamed

import com.sydelio.core.model.AccountId
import kotlinx.io.files.Path

/**
 * Uploads the picture file of a queued picture change to the account's storage. The offline
 * picture repository does this work (OfflinePictureRepository.uploadPicture).
 */
interface PictureUploader {
    suspend fun uploadPicture(
        accountId: AccountId,
        changeId: Long,
        entityId: Uuid,
        entityPath: String,
        label: String,
        file: Path,
    ): LoadResult
}

/** The file that a queued picture change names by its path. */
fun filePathOf(path: String): Path = kotlinx.io.files.Path(path)
