/*
 * Runs a fling value through three steps in order: a pre-fling dispatch, `settle` on what remains,
 * then a post-fling dispatch.
 */
package unnamed

class ChainedSuspendStep(val dragState: DragState) : NanosTransform {
    override suspend fun invoke(x: Nanos): Nanos {
        val consumed = x.packedValue
        val nestedScroll = dragState.scrollHandler
        val preConsumed = nestedScroll.dispatchPreFling(consumed)
        val x2 = Nanos.subtract(consumed, preConsumed.packedValue)
        val flingConsumed = dragState.settle(x2).packedValue
        // The result is the input minus the settle result, with the post-fling result added back.
        return Nanos(Nanos.subtract(consumed, Nanos.subtract(flingConsumed, nestedScroll.dispatchPostFling(Nanos.subtract(x2, flingConsumed), flingConsumed).packedValue)))
    }
}
