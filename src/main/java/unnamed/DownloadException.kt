package unnamed

/** An update file or manifest that could not be downloaded or read. */
class DownloadException(message: String, cause: Throwable?) : Exception(message, cause)
