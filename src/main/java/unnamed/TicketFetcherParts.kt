package unnamed

import com.sydelio.core.model.AccountId
import kotlinx.io.files.Path

/** cleanupCacheFile for a bare account id, as TicketFetcher holds it. */
suspend fun OfflinePictureRepository.cleanupCacheFile(
    accountId: RecordId, entityId: RecordId, pictureId: RecordId, entityPath: String, label: String, otherFile: Path,
) = cleanupCacheFile(AccountId(accountId), entityId, pictureId, entityPath, label, otherFile)
