/*
 * A modifier element for a clickable, checkable control whose node is an InteractiveNode.
 * createState builds a new node from the seven properties. verify pushes the same properties into
 * an existing node instead of creating a new one.
 */
package unnamed

import androidx.compose.ui.Modifier

private class InteractiveElement(
    val key: NodeModifier?,
    val colors: androidx.compose.material3.c?,
    val enabled: Boolean,
    val checked: Boolean,
    val text: String?,
    val interactionState: InteractionState?,
    val onClick: () -> Unit
) : BaseHandler() {

    override fun createState(): Modifier.Node {
        return InteractiveNode(key, colors, enabled, checked, text, interactionState, onClick)
    }

    override fun verify(node: Modifier.Node) {
        // The cast throws if a node of another type is passed in.
        val target = node as InteractiveNode
        target.update(key, colors, enabled, checked, text, interactionState, onClick)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so an instance of a subclass never compares equal.
        if (other == null || other.javaClass != InteractiveElement::class.java) return false
        other as InteractiveElement
        // onClick is compared by identity, so a new lambda makes two elements unequal even when
        // everything it captures is equal. hashCode combines the same seven fields, so equal
        // elements hash alike.
        return key == other.key && colors == other.colors && enabled == other.enabled &&
            checked == other.checked && text == other.text &&
            interactionState == other.interactionState && onClick === other.onClick
    }

    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + (colors?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        result = 31 * result + checked.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (interactionState?.hashCode() ?: 0)
        result = 31 * result + onClick.hashCode()
        return result
    }
}
