/*
 * Checks that the file exists, resolves its canonical path, and builds a picture entity stamped
 * with the current time. It sends that entity to the remote source, then records a matching upload
 * change under the given event id. Both steps use the same canonical path.
 */
package unnamed

import com.sydelio.core.model.Change
import com.sydelio.core.model.Picture
import java.io.FileNotFoundException
import kotlin.time.Clock.System as Clock2
import kotlinx.io.files.Path

/**
 * Stores a picture record for the file's canonical path and queues an upload change for it.
 * Returns null if the file doesn't exist.
 */
public suspend fun UploadPictureFile(
    repo: OfflinePictureRepository,
    picture: Path,
    fileName: UuidValue,
    chartKey: UuidValue,
    label: String,
    owner: String,
    eventId: UuidValue,
): Picture? {
    if (!picture.exists()) {
        repo.logger.d { "Trying to upload non-existent file: $picture" }
        return null
    }
    if (!picture.exists()) throw FileNotFoundException(picture.toString())

    // Canonicalising resolves relative segments and symlinks, so one file always gives one stored
    // path.
    val canonicalPath = java.io.File(picture.toString()).canonicalFile.toString()
    val entity = PictureEntity(
        fileName,
        label,
        chartKey,
        owner,
        canonicalPath,
        Clock2.now(),
    )
    repo.remoteSource.uploadPicture(entity)
    // If the remote upload throws, this line is never reached and no change is queued.
    repo.changeSource.applyChange(
        eventId,
        Change.UploadPicture(
            entityId = chartKey,
            entityPath = owner,
            label = label,
            filePath = canonicalPath,
        ),
    )
    // The caller gets the entity that was just uploaded, wrapped.
    return entity.wrap()
}
