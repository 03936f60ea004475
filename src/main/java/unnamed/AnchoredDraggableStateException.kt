/*
 * Signals a misconfigured AnchoredDraggableState, putting both lookahead flags, the anchors and
 * the target value into one message.
 */
package unnamed

class AnchoredDraggableStateException(
    isLookingAhead: Boolean,
    didLookahead: Boolean,
    anchors: androidx.compose.foundation.gestures.DraggableAnchors<*>,
    targetValue: Any?,
) : Throwable(
    "AnchoredDraggableState was not initialized correctly. " +
            "isLookingAhead=$isLookingAhead,didLookahead=$didLookahead," +
            "anchors=$anchors,targetValue=$targetValue"
)
