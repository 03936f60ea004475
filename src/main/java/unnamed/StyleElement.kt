/*
 * Binds a style and an optional style state to a node. createState passes both through unchanged,
 * while update sets the style, then swaps in a new state only when it differs and invalidates the
 * paired inner node.
 */
package unnamed

class StyleElement(val styleState: StyleState?, val style: Style) : BaseHandler() {

    /**
     * A null styleState reaches the node as null here, unlike in update.
     */
    override fun createState(): BaseNode = StyleOuterNode(styleState, style)

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is StyleElement) {
                if (other.style == style && other.styleState == styleState) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun update(node: BaseNode) {
        val outerNode = node as StyleOuterNode
        outerNode.style = style
        outerNode.markDirty(false)
        // In update a null styleState is replaced by StyleState(null) before the comparison.
        var state = styleState
        if (state == null) {
            state = StyleState(null)
        }
        if (outerNode.styleState != state) {
            outerNode.styleState = state
            outerNode.markDirty(false)
            val innerNode = outerNode.innerNode
            if (innerNode != null) {
                NodeUtils.invalidate(innerNode)
                return
            }
            // Reached only when the state changed and no inner node exists.
            Errors.throwIllegalState("StyleOuterNode with no corresponding StyleInnerNode")
        }
    }

    /**
     * Uses style only. Elements that are equal share an equal style, so this agrees with equals.
     */
    override fun hashCode(): Int = style.hashCode()

    override fun toString(): String = "StyleElement(styleState=$styleState, style=$style)"
}
