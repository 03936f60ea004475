/*
 * Describes a shadow graphics layer as a modifier element. createState builds a ShadowModifierNode
 * whose layer block fixes scale and alpha at 1 and copies elevation, shape, clip and the two
 * shadow colors from this element. verify puts a rebuilt block on an existing node and passes it
 * to LayerNodes.updateLayerBlock. equals and hashCode both cover all five properties.
 */
package unnamed

import androidx.compose.ui.Modifier

class ShadowGraphicsLayer(
    val elevation: Float,
    val shape: OutlineFactory,
    val clip: Boolean,
    val ambientColor: Long,
    val spotColor: Long,
) : BaseHandler() {

    /**
     * Scale and alpha are fixed at 1.0, so the layer neither scales nor fades; only the shadow
     * properties come from the element.
     */
    override fun createState() =
        ShadowModifierNode(layerBlock = {
            scaleX = 1.0f
            scaleY = 1.0f
            alpha = 1.0f
            shadowElevation = elevation
            this.shape = this@ShadowGraphicsLayer.shape
            clip = this@ShadowGraphicsLayer.clip
            ambientShadowColor = this@ShadowGraphicsLayer.ambientColor
            spotShadowColor = this@ShadowGraphicsLayer.spotColor
        })

    override fun verify(node: Modifier.Node) {
        val layerNode = node as ShadowModifierNode
        // The rebuilt block must set the same properties as the one in createState, so an updated
        // node ends up like a freshly created one.
        layerNode.layerBlock = {
            scaleX = 1.0f
            scaleY = 1.0f
            alpha = 1.0f
            shadowElevation = elevation
            this.shape = this@ShadowGraphicsLayer.shape
            clip = this@ShadowGraphicsLayer.clip
            ambientShadowColor = this@ShadowGraphicsLayer.ambientColor
            spotShadowColor = this@ShadowGraphicsLayer.spotColor
        }
        // Hands the newly assigned block to LayerNodes.updateLayerBlock after it is stored on the
        // node.
        LayerNodes.updateLayerBlock(layerNode, layerNode.layerBlock)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShadowGraphicsLayer) return false
        // Elevation and both colors are compared through DpUtils and ColorBits, while shape uses
        // its own equals.
        return DpUtils.isEqual(elevation, other.elevation) &&
                shape == other.shape &&
                clip == other.clip &&
                ColorBits.isEqual(ambientColor, other.ambientColor) &&
                ColorBits.isEqual(spotColor, other.spotColor)
    }

    override fun hashCode(): Int {
        // Combines the same five fields as equals, using the usual multiplier of 31.
        var result = elevation.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + clip.hashCode()
        result = 31 * result + ambientColor.hashCode()
        result = 31 * result + spotColor.hashCode()
        return result
    }

    /**
     * Elevation and colors are printed through DpUtils and ColorValues formatting rather than as
     * raw numbers.
     */
    override fun toString(): String =
        "ShadowGraphicsLayerElement(" +
                "elevation=${DpUtils.format(elevation)}, " +
                "shape=$shape, " +
                "clip=$clip, " +
                "ambientColor=${ColorValues.format(ambientColor)}, " +
                "spotColor=${ColorValues.format(spotColor)}" +
                ")"
}
