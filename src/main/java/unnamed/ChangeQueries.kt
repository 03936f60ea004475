package unnamed

/** Prefixes of the stored change JSON that the change queue's lane queries compare against. */
object ChangeQueries {
    /** The start of every stored picture upload: these go through the picture lane. */
    const val DEFAULT_FILTER = "{\"type\":\"com.dortano.core.model.Change.UploadPicture\""
}
