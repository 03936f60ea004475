package unnamed

/** A table's last fetch succeeded; the status store stamps it with the time. */
data object SyncSucceeded : OperationResult

/** A table's fetch was cancelled before it finished. */
data object SyncCancelled : OperationResult
