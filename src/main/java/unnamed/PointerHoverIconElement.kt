/*
 * A modifier element that creates a PointerHoverIconNode for its icon. On an update it pushes a
 * changed icon into the node that already exists.
 */
package unnamed

import androidx.compose.ui.Modifier

public class PointerHoverIconElement (public val icon: PointerIcon2) : BaseHandler() {
    override fun createState(): Modifier.Node = PointerHoverIconNode(icon, null)

    /**
     * Equality depends only on icon, and so does hashCode, because the override flag is always
     * false, as toString shows.
     */
    override fun equals(other: Any?) : Boolean {
        if (this === other) return true
   return other is PointerHoverIconElement && icon == other.icon
    }

    override fun hashCode(): Int = icon.hashCode() * 31 + false.hashCode()
    override fun toString(): String = "PointerHoverIconModifierElement(icon=$icon, overrideDescendants=false)"

    /**
     * The new icon is always stored. The displayed icon is refreshed only while the node is
     * attached.
     */
    override fun verify(node: Modifier.Node) {
        val hoverNode = node as PointerHoverIconNode
        val currentIcon = hoverNode.pointerIcon
        if (currentIcon != icon) {
            hoverNode.pointerIcon = icon
            if (hoverNode.isAttached) {
                hoverNode.updatePointerIcon()
            }
        }
    }
}
