/*
 * Modifier element that creates a LayoutIdNode carrying layoutId and, in verify, copies the
 * current layoutId onto an existing node; data class equality compares layoutId.
 */
package unnamed

import androidx.compose.ui.Modifier

internal data class LayoutIdElement(private val layoutId: Any) : BaseHandler() {

    override fun createState(): Modifier.Node = LayoutIdNode().apply {
        layoutId = this@LayoutIdElement.layoutId
    }

    override fun Modifier.Node.verify() {
        with(this as LayoutIdNode) {
            layoutId = this@LayoutIdElement.layoutId
        }
    }
}
