package unnamed

/** A document scan (eSCL scanner) that failed, with the reason for the user. */
open class ScanException(message: String, cause: Throwable?) : Exception(message, cause)
