/*
 * Picks one of two compose-view calls by phaseKind: zero, or anything else.
 */
package unnamed

internal suspend fun composeViewSuspend(owner: WrappedComposition, phaseKind: Byte) {
    val composeView = owner.composeView
    when (phaseKind.toInt()) {
        0 -> composeView.w.e()
        else -> composeView.x.a()
    }
}
