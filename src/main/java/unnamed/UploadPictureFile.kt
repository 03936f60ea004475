package unnamed

import com.sydelio.core.model.Change
import java.io.FileNotFoundException

/**
 * Stores a picture record for the file's canonical path and queues an upload change for it.
 * Returns null if the file doesn't exist.
 */
public suspend fun UploadPictureFile(
    repo: OfflinePictureRepository,
    picture: FileContent,
    fileName: UuidValue,
    chartKey: UuidValue,
    label: String,
    owner: String,
    eventId: UuidValue,
): Picture? {
    // A missing file is logged and yields null, with no record stored and no change queued.
    if (!picture.file.exists()) {
        repo.logger.d { "Trying to upload non-existent file: $picture" }
        return null
    }
    if (!picture.file.exists()) throw FileNotFoundException(picture.file.absolutePath)

    // The canonical path resolves relative segments and links, so different spellings of one file
    // store one path.
    val canonicalPath = picture.file.canonicalFile.toString()
    val entity = PictureEntity(
        fileId = fileName,
        label = label,
        owner = chartKey,
        event = owner,
        asset = canonicalPath,
        createdAt = Clock2.now(),
    )
    repo.remoteSource.uploadPicture(entity)
    // The change is queued only after uploadPicture returns, so a throwing upload queues nothing.
    repo.changeSource.applyChange(
        eventId,
        Change.UploadPicture(
            uploaderId = chartKey,
            label = owner,
            caption = label,
            fileName = canonicalPath,
        ),
    )
    return entity.wrap()
}
