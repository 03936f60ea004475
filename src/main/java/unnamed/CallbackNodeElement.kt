/*
 * Builds a CallbackNode that holds the given callback, and verify writes the callback into an
 * existing node; two elements are equal only when they hold the same callback instance.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class CallbackNodeElement(
    val callback: TriCallback
) : BaseHandler() {

    override fun createState(): Modifier.Node {
        return CallbackNode().apply {
            this.callback = this@CallbackNodeElement.callback
        }
    }

    override fun verify(node: Modifier.Node) {
        (node as CallbackNode).callback = callback
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackNodeElement) return false
        // Reference identity, so two equal-looking callback objects still differ.
        return callback === other.callback
    }

    override fun hashCode(): Int = callback.hashCode()
}
