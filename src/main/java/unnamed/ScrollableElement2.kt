/*
 * Modifier element that holds a scrollable configuration. createState builds a
 * ScrollableModifierNode and assigns every field. verify pushes all eight values into an existing
 * node through update. equals and hashCode cover the same eight fields, so an element with
 * unchanged settings compares equal.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier

internal class ScrollableElement2(
    internal val bringIntoViewSpec: RevealSpec?,
    internal val overscrollEffect: OverscrollSpec?,
    internal val interactionSource: FloatValueProvider?,
    internal val flingBehavior: NodeModifier?,
    internal val state: ScrollStateHolder,
    internal val orientation: Orientation,
    internal val reverseDirection: Boolean,
    internal val enabled: Boolean,
) : BaseHandler() {
    override fun createState(): Modifier.Node {
        val node = ScrollableModifierNode()
        node.state = state
        node.orientation = orientation
        node.reverseDirection = reverseDirection
        node.interactionSource = interactionSource
        node.flingBehavior = flingBehavior
        node.overscrollEffect = overscrollEffect
        node.enabled = enabled
        node.bringIntoViewSpec = bringIntoViewSpec
        return node
    }

    override fun Modifier.Node.verify() {
        with(this as ScrollableModifierNode) {
            // Arguments are positional, and enabled comes before reverseDirection here, unlike the
            // constructor, so the order must follow update's parameter list.
            update(
                this@ScrollableElement2.bringIntoViewSpec,
                this@ScrollableElement2.overscrollEffect,
                this@ScrollableElement2.interactionSource,
                this@ScrollableElement2.flingBehavior,
                this@ScrollableElement2.state,
                this@ScrollableElement2.orientation,
                this@ScrollableElement2.enabled,
                this@ScrollableElement2.reverseDirection)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScrollableElement2) return false

        // Nullable fields compare with ==, so two nulls are equal.
        return state == other.state &&
                orientation == other.orientation &&
                reverseDirection == other.reverseDirection &&
                interactionSource == other.interactionSource &&
                flingBehavior == other.flingBehavior &&
                overscrollEffect == other.overscrollEffect &&
                enabled == other.enabled &&
                bringIntoViewSpec == other.bringIntoViewSpec
    }

    /**
     * Uses the usual 31-multiplier chain over the same fields equals checks, with null fields
     * contributing 0, so equal elements always hash equally.
     */
    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + reverseDirection.hashCode()
        // fixed flag that is always false
        result = 31 * result + false.hashCode()
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        result = 31 * result + (flingBehavior?.hashCode() ?: 0)
        result = 31 * result + (overscrollEffect?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        result = 31 * result + (bringIntoViewSpec?.hashCode() ?: 0)
        return result
    }
}
