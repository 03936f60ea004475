/*
 * Describes a scrollable node as an element holding a scroll state, a fling behavior and an
 * orientation. createState builds a ScrollableNode with these three values and update writes the
 * same three onto an existing node. equals compares all three.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

internal class ScrollableElement(
    val scrollState: ScrollableState,
    val flingBehavior: MultiWrapper,
    val orientation: Orientation) : BaseHandler() {

    override fun update(node: BaseNode) {
        val scrollableNode = node as ScrollableNode
        scrollableNode.scrollableState = scrollState
        scrollableNode.flingBehavior = flingBehavior
        scrollableNode.orientation = orientation
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? ScrollableElement ?: return false
        return scrollState == otherModifier.scrollState &&
            flingBehavior == otherModifier.flingBehavior &&
            orientation == otherModifier.orientation
    }

    override fun createState(): BaseNode {
        val node = ScrollableNode()
        node.scrollableState = scrollState
        node.flingBehavior = flingBehavior
        node.orientation = orientation
        return node
    }

    override fun hashCode(): Int {
        var result = scrollState.hashCode()
        result = 31 * result + flingBehavior.hashCode()
        // 1237 is the hash code of false
        result = 31 * result + 1237
        result = 31 * result + orientation.hashCode()
        return result
    }
}
