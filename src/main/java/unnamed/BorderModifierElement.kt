/*
 * Describes a border of given width, brush and shape as a modifier element. create builds a fresh
 * BorderModifierNode, and update copies a new element's values onto an existing node, clearing the
 * node's draw cache for any field that changed.
 */
package unnamed

public class BorderModifierElement(
    public val width: Dp,
    public val brush: PaintBrush,
    public val shape: OutlineShape
) : NodeElement() {
    public override fun create(): ModifierNode = BorderModifierNode(width, brush, shape)

    public override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is BorderModifierElement -> return false
            this.width != other.width -> return false
            this.brush != other.brush -> return false
            this.shape != other.shape -> return false
        }
        return true
    }

    public override fun update(node: ModifierNode) {
        val borderNode: BorderModifierNode = node as BorderModifierNode
        val cacheDrawScope: DrawCacheNode = borderNode.drawCacheNode
        // Each changed field clears the draw cache. Only a shape change also calls
        // invalidateMeasurements; width and brush changes do not.
        if (borderNode.width != this.width) {
            borderNode.width = this.width
            cacheDrawScope.invalidateCache()
        }
        if (borderNode.brush != this.brush) {
            borderNode.brush = this.brush
            cacheDrawScope.invalidateCache()
        }
        if (borderNode.shape != this.shape) {
            borderNode.shape = this.shape
            cacheDrawScope.invalidateCache()
            invalidateMeasurements(borderNode)
        }
    }

    /**
     * Combines the fields as 31 * (31 * w + b) + s, so field hashes 1, 2 and 3 give 1026. It uses
     * the same three fields that equals compares.
     */
    public override fun hashCode(): Int = 31 * (31 * width.hashCode() + brush.hashCode()) + shape.hashCode()

    public override fun toString(): String = "BorderModifierNodeElement(width=" +
            "$width, brush=$brush, shape=$shape)"
}
