package unnamed

import com.sydelio.core.model.AccountId

/** The other cached file that cleanupCacheFile removes. */
typealias FetchOptions = FileContent

/** cleanupCacheFile for a bare account id, as TicketFetcher holds it. */
suspend fun OfflinePictureRepository.cleanupCacheFile(
    accountId: RecordId, entityId: RecordId, pictureId: RecordId, entityPath: String, label: String, otherFile: FileContent,
) = cleanupCacheFile(AccountId(accountId), entityId, pictureId, entityPath, label, otherFile)
