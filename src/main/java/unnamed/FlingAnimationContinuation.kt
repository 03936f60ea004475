package unnamed

internal suspend fun FlingDragNode.flingRemainder(
    flingState: FlingState,
    velocity: Float
) {
    // The fling runs inside anchoredDrag, with a scroll scope wrapping this node and its drag
    // scope.
    anchoredDrag { _ ->
        val scrollScope = NodeScrollScope(this@flingRemainder, this)
        // store the velocity left over after the fling
        flingState.value = resolvedFlingBehavior.performFling(scrollScope, velocity)
    }
}
