/*
 * Modifier element that creates a HolderNode carrying a BoxScope and, in verify, reassigns that
 * scope onto an existing node; equality and hashing depend only on the holder.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Modifier

internal class HolderNodeElement(
    val holder: BoxScope,
) : BaseHandler() {
    override fun createState(): Modifier.Node = HolderNode().also { node ->
        node.holder = holder
    }

    override fun equals(other: Any?): Boolean {
        val element = other as? HolderNodeElement ?: return false
        return this.holder == element.holder
    }

    override fun verify(node: Modifier.Node) {
        (node as HolderNode).holder = holder
    }

    override fun hashCode(): Int = holder.hashCode()
}
