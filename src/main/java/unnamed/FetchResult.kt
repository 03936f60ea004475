package unnamed

/** What one table's fetch from the back end came to. */
sealed interface FetchResult {
    /** The rows were fetched and stored. */
    data object Success : FetchResult

    /** The back end could not be reached; the fetch is tried again later. */
    data object NetworkError : FetchResult

    /** The back end answered with an error, which may pass ([retryable]) or not. */
    data class ServerError(val error: FailureHandler, val retryable: Boolean) : FetchResult
}
