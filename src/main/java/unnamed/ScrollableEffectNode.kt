/*
 * Resolves the scroll effect for a drag node. A non-null overscrollEffectSource is used as is;
 * when it is null, a default effect is built from the node's density, the drag state and fixed
 * fling and spring settings. onAttach resolves the effect first, and onObserverChanged resets
 * pointer input and rebuilds the effect when the density differs from lastDensity. Flings and
 * animateToValue both run through DragState.performDrag on state.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.LayoutDirection

/**
 * Drag node that falls back to a default scroll effect, built from the current layout density,
 * when none is supplied.
 */
class ScrollableEffectNode(
    callback: Lambda1,
    enabled: Boolean,
    interactionSource: InteractionTracker,
    orientation: Orientation,
) : ScrollableNodeBase(callback, enabled, interactionSource, orientation) {

    /**
     * Must be assigned before onAttach, setOverscrollEffect or any drag call, since reading a
     * lateinit property earlier throws UninitializedPropertyAccessException.
     */
    lateinit var state: DragState
    var overscrollEffectSource: ScrollEffect? = null
    var overscrollEffect: ScrollEffect? = null
    /**
     * Density seen at the last rebuild; when a supplied effect is in use, only onObserverChanged
     * sets it.
     */
    var lastDensity: DensityValue? = null

    /**
     * Seeds the holder with initialValue and returns its contents once performDrag returns, so if
     * nothing writes to the holder the call returns initialValue unchanged.
     */
    suspend fun animateToValue(initialValue: Float): Float {
        val holder = FloatHolder(0)
        holder.value = initialValue
        DragState.performDrag(state, ValueAnimationLambda(this, holder, initialValue, null))
        return holder.value
    }

    fun isRtlHorizontal(): Boolean =
        NodeLookup.requireLayoutNode(this).layoutDirection == LayoutDirection.Rtl &&
            orientation == Orientation.Horizontal

    fun setOverscrollEffect(effect: ScrollEffect?) {
        var resolved = effect
        if (resolved == null) {
            val animationSpec = FlingDefaults.animationSpec
            val threshold = FlingDefaults.threshold
            val density = NodeLookup.requireLayoutNode(this).density
            lastDensity = density
            val currentState = state
            val spring = SpringDefaults.defaultSpring
            val densityLambda = DensityLambda(density, 0)
            val resolver = FlingTargetResolver(currentState, threshold, densityLambda, 3)
            resolved = DefaultScrollEffect(resolver, spring, animationSpec)
        }
        overscrollEffect = resolved
    }

    override fun onAttach() {
        setOverscrollEffect(overscrollEffectSource)
    }

    override fun onObserverChanged() {
        resetPointerInput()
        if (attached) {
            val density = NodeLookup.requireLayoutNode(this).density
            val previous = lastDensity
            // Rebuild the default effect only when the density actually changed.
            if (previous == null || previous != density) {
                lastDensity = density
                setOverscrollEffect(overscrollEffectSource)
            }
        }
    }

    override suspend fun dispatchFling(events: DragEventSource) {
        DragState.performDrag(state, DragForwardLambda(events, this, null, 0))
    }

    override fun hasCurrentValue(): Boolean = (state.pendingValue as ReadableValue).value != null
}
