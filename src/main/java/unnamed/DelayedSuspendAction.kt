package unnamed

import androidx.compose.ui.geometry.Offset

suspend fun delayedSuspendAction(
    block: suspend (GestureTarget, Offset) -> Unit,
    target: GestureTarget,
    suspendLambda: ItemScope
) {
    // Wraps the item's position in Offset before handing it to block with target.
    val offset = Offset(suspendLambda.position)
    block(target, offset)
}
