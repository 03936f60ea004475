package unnamed

/**
 * Sorts a server's error answer to a change: a refusal of the signed-in account (401, 403) holds
 * the change until the account may send again, a passing status (429, 5xx) is retried, and any
 * other answer fails the change.
 */
class FailureClassifier(val accountSource: AccountRemoteSource) {
    suspend fun classify(error: ServerError): SendResult {
        val message = error.message.resolve() as String?
        return when {
            error.code == 401 || error.code == 403 -> AccountInactive(message)
            error.retryable -> TransientFailure(error.message.exception, message)
            else -> TerminalFailure(error.message.exception, message)
        }
    }
}
