/*
 * Modifier element that builds a ScrollableNode from four settings and, on update, copies them
 * into an existing node. verify always assigns scrollState and flingBehavior, but calls
 * flushPending only when orientation or reverseDirection really changed. equals and hashCode
 * decide whether two elements count as equal.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier

private class ScrollableElement3(
    val scrollState: ScrollState,
    val flingBehavior: FlingBehavior,
    val orientation: Orientation,
    val reverseDirection: Boolean,
) : BaseHandler() {
    override fun createState(): Modifier.Node =
        ScrollableNode(scrollState, flingBehavior, orientation, reverseDirection)

    override fun verify(node: Modifier.Node) {
        val scrollableNode = node as ScrollableNode
        scrollableNode.scrollState = scrollState
        scrollableNode.flingBehavior = flingBehavior
        // Read before any assignment, so the check below compares against the node's previous
        // flag.
        val oldReverseDirection = scrollableNode.reverseDirection
        if (scrollableNode.orientation != orientation) {
            scrollableNode.orientation = orientation
            scrollableNode.flushPending()
        }
        if (oldReverseDirection != reverseDirection) {
            scrollableNode.reverseDirection = reverseDirection
            // The node is told about the new direction before pending work is flushed.
            scrollableNode.onReverseDirectionChanged()
            scrollableNode.flushPending()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ScrollableElement3) {
            return false
        }

        // scrollState is compared by reference, so two separate state objects always make the
        // elements unequal; the other fields use equals.
        if (scrollState !== other.scrollState) return false
        if (flingBehavior != other.flingBehavior) return false
        if (orientation != other.orientation) return false
        if (reverseDirection != other.reverseDirection) return false

        return true
    }

    override fun hashCode(): Int {
        var result = scrollState.hashCode()
        result = 31 * result + flingBehavior.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + reverseDirection.hashCode()
        // hash of a constant false flag
        result = 31 * result + 1237
        return result
    }
}
