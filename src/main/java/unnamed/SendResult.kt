package unnamed

/**
 * What became of one attempt to send a queued change: sent, worth retrying, held until the
 * account may send again, or refused for good.
 */
sealed interface SendResult

/** The back end took the change; it leaves the queue. */
data object SendSuccess : SendResult

/** The back end could not be reached or answered with a passing error; the change is sent again. */
data class TransientFailure(val exception: Throwable?, val message: String?) : SendResult

/** The account may not send changes at the moment; the change waits for a new session. */
data class AccountInactive(val message: String?) : SendResult

/** The back end refused the change; it is marked failed and the lane moves on. */
data class TerminalFailure(val exception: Throwable?, val message: String?) : SendResult

/**
 * The outcome of a request as a send outcome: a success is sent, a request that reached no server
 * is retried, and a server's answer is sorted by [classifier].
 */
suspend fun LoadResult.toSendResult(classifier: FailureClassifier): SendResult =
    when (this) {
        is SuccessResult -> SendSuccess
        is ServerError -> classifier.classify(this)
        else -> TransientFailure(null, "No connection to the server")
    }
