/*
 * Creates a ViewAttachNode bound to ClipKt.shape and, on update, rebinds any node holding another
 * shape object; all instances compare equal.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class ShapeElement2 : BaseHandler() {

    override fun createState(): Modifier.Node {
        val node = ViewAttachNode(ViewAttachDefaults.initial)
        node.layoutOwner = ClipKt.shape
        return node
    }

    override fun verify(node: Modifier.Node) {
        node as ViewAttachNode
        val shape = ClipKt.shape
        // Identity comparison, so an equal but distinct shape object still triggers the rebind.
        if (node.layoutOwner !== shape) {
            node.layoutOwner = shape
            val source = node.insetsSource
            if (source != null) {
                val current = source.current
                // Refresh only when the insets source's current value differs from the one last
                // applied.
                if (current != node.appliedValue) {
                    node.appliedValue = current
                    node.refresh()
                }
            }
        }
    }

    override fun hashCode(): Int = ClipKt.shape.hashCode()

    /**
     * Every ShapeElement2 is equal to every other, which matches hashCode depending only on
     * ClipKt.shape.
     */
    override fun equals(
        other: Any?
    ): Boolean {
        if (this === other) return true
        if (other !is ShapeElement2) return false
        return true
    }

}
