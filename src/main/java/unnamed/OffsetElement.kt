/*
 * Modifier element that creates an OffsetNode with horizontal offset x and rtlAware set to true.
 * On update it writes the same values back, requesting a relayout only when the stored offset
 * differs or rtlAware was not true.
 */
package unnamed

/**
 * Element that creates and updates OffsetNode.
 * Implements equals/hashCode.
 */
private class OffsetElement(
    private val x: Float
) : BaseHandler<OffsetNode>() {

    override fun create(): OffsetNode = OffsetNode().apply {
        this.offset = x
        this.rtlAware = true
    }

    override fun update(node: OffsetNode) = with(node) {
        // Context-aware: invalidate only what changed
        if (!DpUtils.areEqual(offset, x) || !DpUtils.areEqual(0.0f, 0.0f) || rtlAware != true) {
            NodeTree.layoutNodeOf(node).requestRelayout(false)
        }
        this.offset = x
        this.rtlAware = true
    }

    /**
     * The hash depends only on x, so elements that are equal also hash alike.
     */
    override fun hashCode(): Int = x.hashCode() * 961 + 1231

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is OffsetElement && DpUtils.areEqual(x, other.x) && DpUtils.areEqual(0.0f, 0.0f)
    }

    override fun toString(): String =
        "OffsetModifierElement(x=${DpUtils.format(x)}, y=${DpUtils.format(0.0f)}, rtlAware=true)"
}
