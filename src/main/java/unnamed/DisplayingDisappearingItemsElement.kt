/*
 * Builds a DisplayingDisappearingItemsNode carrying a TabIndicatorModifierNodeSuspend animator,
 * and on update moves an attached node from its old animator to the new one. Equality and hash
 * depend only on the animator.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class DisplayingDisappearingItemsElement(val animator: TabIndicatorModifierNodeSuspend) :
    xs6() {
    override fun b(): Modifier.Node {
        val node = DisplayingDisappearingItemsNode()
        node.animator = animator
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayingDisappearingItemsElement) return false
        if (animator != other.animator) return false
        return true
    }

    override fun g(node: Modifier.Node) {
        val itemsNode = node as DisplayingDisappearingItemsNode
        val current = itemsNode.animator
        val animator = this.animator
        // The animator is swapped only when it differs and the node is attached. If the node is
        // detached, it keeps its previous animator. The old animator is reset, its current cleared
        // and its index set to -1 before the new one is linked back to the node.
        if (current != animator && itemsNode.node.isAttached) {
            val previous = itemsNode.animator
            previous.reset()
            previous.current = null
            previous.currentIndex = -1
            animator.displayingNode = itemsNode
            itemsNode.animator = animator
        }
    }

    override fun hashCode(): Int {
        return animator.hashCode()
    }

    override fun toString(): String {
        return "DisplayingDisappearingItemsElement(animator=$animator)"
    }
}
