/*
 * Modifier element that holds ten inputs for a NodeElementState: create builds a node from them,
 * and update copies every one of them onto an existing node. equals and hashCode decide when two
 * elements count as the same, and so whether an update is needed.
 */
package unnamed

internal class NodeElement2(
    val state: FlexibleState,
    val layout: NodeSpec?,
    val colors: NodeSpec?,
    val shapes: NodeSpec?,
    val insets: InsetsSpec,
    val padding: PaddingSpec,
    val alignment: AlignmentSpec,
    val onClick: () -> Unit,
    val interactions: InteractionSpec
) : ModifierNodeElement<NodeElementState>() {
    override fun create(): NodeElementState {
        return NodeElementState(
            state,
            layout,
            colors,
            shapes,
            insets,
            padding,
            alignment,
            onClick,
            interactions
        )
    }

    override fun update(node: NodeElementState) {
        node.state = state
        node.layout = layout
        node.colors = colors
        node.shapes = shapes
        node.insets = insets
        node.padding = padding
        node.alignment = alignment
        node.onClick = onClick
        node.interactions = interactions
    }

    /**
     * Each field is folded in with a multiplier of 31. A null spec adds 0, and insets and padding
     * contribute the hash of their value property.
     */
    override fun hashCode(): Int {
        var result = state.hashCode() * 31
        result = (result + (layout?.hashCode() ?: 0)) * 31
        result = (result + (colors?.hashCode() ?: 0)) * 31
        result = (result + (shapes?.hashCode() ?: 0)) * 31
        result = (insets.value.hashCode() + result) * 31
        result = (padding.value.hashCode() + result) * 31
        result = (onClick.hashCode() + result) * 31
        result = interactions.hashCode() * 31 + result
        return alignment.hashCode() + result
    }

    /**
     * state, alignment and onClick are compared by identity, so a new lambda or a new state
     * instance counts as a change even when it is equal to the old one.
     */
    override fun equals(other: Any?): Boolean {
        return other is NodeElement2 &&
            other.state === state &&
            other.layout == layout &&
            other.colors == colors &&
            other.shapes == shapes &&
            other.insets == insets &&
            other.padding == padding &&
            other.alignment === alignment &&
            other.onClick === onClick &&
            other.interactions == interactions
    }
}
