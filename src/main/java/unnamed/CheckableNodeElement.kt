/*
 * A modifier element that builds a CheckableNode and refreshes it from a selection state and a
 * checked flag. Elements with the same pair compare equal.
 */
package unnamed

class CheckableNodeElement(
    val state: LocationSelectionState,
    val checked: Boolean
) : FunctionBase() {
    override fun create(): ModifierNode {
        val node = CheckableNode()
        node.state = state
        node.checked = checked
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (other is CheckableNodeElement) {
            if (state == other.state && checked == other.checked) {
                return true
            }
        }
        return false
    }

    /**
     * Overwrites both fields in place instead of creating a new node.
     */
    override fun update(node: ModifierNode) {
        val checkable = node as CheckableNode
        checkable.state = state
        checkable.checked = checked
    }

    // 1237 is Boolean.hashCode(false).
    override fun hashCode(): Int {
        val partial = (state.hashCode() * 31 + 1237) * 31
        return checked.hashCode() + partial
    }
}
