/*
 * Creates ModifierNodeImpl nodes bound to one NodeHandle and rebinds existing nodes on update;
 * equality and hash depend on the handle alone.
 */
package unnamed

internal class NodeModifierElement(val element: NodeHandle) : ModifierNodeFactory<ModifierNodeImpl>() {
    override fun create(): ModifierNodeImpl {
        val node = ModifierNodeImpl()
        node.handle = element

        return node
    }

    override fun update(node: ModifierNodeImpl) {
        val curElement = node.handle

        // An equal handle leaves the node untouched, so detachHandle runs only when the handle
        // really differs.
        if (curElement != element) {
            // Detach the node from its old handle before switching to the new one.
            node.detachHandle()
            node.handle = element
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is NodeModifierElement) return false

        return other.element == element
    }

    override fun hashCode(): Int = element.hashCode() * 31
}
