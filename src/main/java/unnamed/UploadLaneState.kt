package unnamed

import kotlinx.datetime.Instant

/** Where an upload lane stands: waiting for a change, or working through one change's attempts. */
sealed interface UploadLaneState

/** The lane has no change to send and waits for the next one. */
data object AwaitingChange : UploadLaneState

/**
 * The lane is sending change [changeId]: [attempt] counts the tries, [message] is the last failure,
 * and [retryAt] is when the next try starts (null while one runs).
 */
data class RetryState(
    val changeId: Long,
    val attempt: Int,
    val message: String? = null,
    val retryAt: Instant? = null,
) : UploadLaneState
