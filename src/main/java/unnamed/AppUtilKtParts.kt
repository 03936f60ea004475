package unnamed

// What AppUtilKt's isAccountCheckSuccessful, resolveUpdateOutcome, toRectF and drawLayerContent
// call, written from them: the request-result model (LoadResult) and Compose's text painting
// under the names they use, and the values they take.

/** The canvas drawLayerContent paints on (Compose's Canvas). */
typealias LayerCanvas = androidx.compose.ui.graphics.Canvas

/** The laid-out text drawLayerContent paints (Compose's TextLayoutResult). */
typealias LayerState = androidx.compose.ui.text.TextLayoutResult

/** A request that reached no server (LoadResult's EmptyMarker, under the name the account check uses). */
typealias EmptyResult = EmptyMarker

/** A server's error answer (LoadResult's ServerError, under the name the account check uses). */
typealias FailureResult = ServerError

/** Whether the failure may pass on a retry. */
val ServerError.isTransient: Boolean get() = retryable

/** The failure the server answered with. */
val ServerError.error: FailureHandler get() = message

/** The exception behind the failure, if any. */
fun FailureHandler.toException(): Exception? = exception

/**
 * What became of an update (resolveUpdateOutcome): the outcomes of a queued change's send
 * (SendResult), applied, rejected while the account is inactive, uncertain (tried again); a failed
 * one is TerminalFailure (UpdateFailed names the updater's failure in this package).
 */
typealias UpdateApplied = SendSuccess
typealias UpdateRejected = AccountInactive
typealias UpdateUncertain = TransientFailure

/** The answer to an update: how many rows it matched (none: the account check follows). */
data class AccountPayload(val rowCount: Long)

/** A crop's edges in pixels; an edge not set is NaN (toRectF takes the full size there). */
data class CropBounds(
    val left: Float = Float.NaN,
    val top: Float = Float.NaN,
    val right: Float = Float.NaN,
    val bottom: Float = Float.NaN,
)
