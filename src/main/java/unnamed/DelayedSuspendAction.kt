package unnamed

suspend fun delayedSuspendAction(
    block: suspend (GestureTarget, om7) -> Unit,
    target: GestureTarget,
    suspendLambda: ItemScope
) {
    // Wraps the item's position in om7 before handing it to block with target.
    val offset = om7(suspendLambda.position)
    block(target, offset)
}
