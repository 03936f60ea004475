/*
 * Describes a background drawn behind content with a colour or brush clipped to a shape: create
 * builds a node from these values, and update copies them onto an existing node and requests a
 * redraw. Equality and hash cover colour, brush and shape, with alpha fixed at 1.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class BackgroundElement(color: Long, brush: BrushSource?, val shape: OutlineShape, defaults: Int) : NodeElement() {
    /**
     * Bit 1 of defaults replaces the given colour with the unspecified one; bit 2 (next line)
     * drops the brush.
     */
    val color: Long = if ((defaults and 1) != 0) ColorDefaults.UNSPECIFIED else color
    val brush: BrushSource? = if ((defaults and 2) != 0) null else brush

    override fun create(): ElementNode {
        val node = Modifier.Node()
        node.color = color
        node.brush = brush
        node.alpha = 1.0f
        node.shape = shape
        // unspecified size: both packed float components are NaN
        node.lastSize = 9205357640488583168L
        return node
    }

    override fun equals(other: Any?): Boolean {
        val element = other as? BackgroundElement
        if (element != null) {
            if (ColorBits.same(color, element.color) && brush == element.brush && shape == element.shape) {
                return true
            }
        }
        return false
    }

    override fun update(node: ElementNode) {
        val target = node as Modifier.Node
        target.color = color
        target.brush = brush
        target.alpha = 1.0f
        // Only a changed shape needs the extra invalidation; every update still redraws below.
        if (target.shape != shape) {
            target.shape = shape
            NodeInvalidation.invalidate(target)
        }
        DrawNodes.invalidateDraw(target)
    }

    override fun hashCode(): Int {
        // 1065353216 is the hash of the fixed alpha 1.0f
        val result = ((color.hashCode() * 31 + (brush?.hashCode() ?: 0)) * 31 + 1065353216) * 31
        return shape.hashCode() + result
    }
}
