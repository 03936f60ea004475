/*
 * Builds a MagnifierNode from three stored collaborators and updates an existing node with them
 * plus fixed settings. verify saves the node's old settings before overwriting them and rebuilds
 * the magnifier only when one differs. It recenters the node on every call. hashCode mixes the
 * collaborators with the fixed values.
 */
package unnamed

import android.view.View
import androidx.compose.ui.Modifier

class BackgroundElement2(
    private val background: SwitchedInvoker,
    private val shape: ProcessFlowMapper,
    private val border: ScheduleStrategy
) :
    BaseHandler<MagnifierNode>() {

    override fun create(): MagnifierNode =
        MagnifierNode(this.background, this.shape, this.border)

    override fun verify(node: Modifier.Node) {
        val magnifierNode = (node as MagnifierNode)
        // These reads must come before the writes below. If they came after, every comparison
        // would see only the new values and the magnifier would never be rebuilt.
        val previousZoom = magnifierNode.zoom
        val previousSize = magnifierNode.size
        val previousCornerRadius = magnifierNode.cornerRadius
        val previousClipToBounds = magnifierNode.clipToBounds
        val previousElevation = magnifierNode.elevation
        val previousClip = magnifierNode.clip
        val previousStyle = magnifierNode.style
        val previousView: View? = magnifierNode.anchorView
        val previousDensity = magnifierNode.density
        magnifierNode.centerProvider = this.background
        magnifierNode.zoom = Float.NaN
        magnifierNode.clipToBounds = true
        magnifierNode.size = 9205357640488583168L
        magnifierNode.cornerRadius = Float.NaN
        magnifierNode.elevation = Float.NaN
        magnifierNode.clip = true
        magnifierNode.onSizeChanged = this.shape
        val style = this.border

        magnifierNode.style = style
        // The view and density are read fresh here and checked against the values the node held
        // before.
        val view: View = currentView(magnifierNode)
        val density =
            requireLayoutNode(magnifierNode).density
        // If the node holds no magnifier yet, there is nothing to rebuild, so only updateCenter
        // runs.
        if (magnifierNode.magnifier != null) {
            val positionKey = MagnifierKeys.magnifierPositionInRoot
            // A single difference is enough to rebuild. For example, a new style alone makes style
            // != previousStyle true. Zoom counts only when the old zoom was a number and the style
            // can't update zoom in place.
            if (!previousZoom.isNaN() && Float.NaN != previousZoom && !style.canUpdateZoom() || 9205357640488583168L != previousSize || !dpEquals(
                    Float.NaN,
                    previousCornerRadius
                ) || !dpEquals(
                    Float.NaN,
                    previousElevation
                ) || true != previousClipToBounds || true != previousClip || style != previousStyle || view != previousView || density != previousDensity
            ) {
                magnifierNode.createMagnifier()
            }
        }
        magnifierNode.updateCenter()
    }

    override fun hashCode(): Int {
        var result = this.background.hashCode()
        // field whose hash is always zero
        result = 31 * result
        result = 31 * result + Float.NaN.hashCode()
        result = 31 * result + true.hashCode()
        result = 31 * result + 9205357640488583168L.hashCode()
        result = 31 * result + Float.NaN.hashCode()
        result = 31 * result + Float.NaN.hashCode()
        result = 31 * result + true.hashCode()
        result = 31 * result + this.shape.hashCode()
        return 31 * result + this.border.hashCode()
    }

    /**
     * Identity only: two elements built with the same collaborators are unequal, though their
     * hashCodes match.
     */
    override fun equals(other: Any?): Boolean = this === other
}
