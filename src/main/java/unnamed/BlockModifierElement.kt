/*
 * Wraps a callback as a modifier element whose semantics start with descendants unmerged and
 * children cleared before the callback edits them; create and update pass that same callback to a
 * BlockSemanticsNode.
 */
package unnamed

import androidx.compose.ui.Modifier

class BlockModifierElement(val block: Callback) : BaseHandler(), Modifier.Node {

    override fun semanticsSettings(): SemanticsSettings {
        val settings = SemanticsSettings()
        settings.mergeDescendants = false
        settings.clearChildren = true
        block.invoke(settings)
        return settings
    }

    override fun create(): NodeBase {
        return BlockSemanticsNode(false, true, block)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BlockModifierElement) {
            return false
        }
        // Reference identity, so a new lambda instance counts as a different element even if it
        // does the same work.
        return this.block === other.block
    }

    override fun update(node: NodeBase) {
        (node as BlockSemanticsNode).block = this.block
    }

    override fun hashCode(): Int {
        return this.block.hashCode()
    }
}
