package unnamed

/**
 * A failure carried by a [ServerError] or shown as an error message: the [exception] behind it,
 * if any, and the message text that [resolve] gives.
 */
interface FailureHandler {
    val exception: Exception?

    suspend fun resolve(): Any?
}
