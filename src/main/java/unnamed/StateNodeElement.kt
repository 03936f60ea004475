/*
 * A modifier element that creates an ObservableDuration node holding the source callback and a
 * fixed packed value, and sets both again on an existing node in verify.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class StateNodeElement(val source: Callback) : BaseHandler() {
    override fun createState(): Modifier.Node {
        val node = ObservableDuration()
        node.callback = source
        node.packedValue = -9223372034707292160L
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Elements are equal only when they hold the same callback instance, consistent with
        // hashCode, which uses only the source.
        if (other is StateNodeElement) {
            if (source === other.source) return true
        }
        return false
    }

    override fun verify(qs: Modifier.Node) {
        val node = qs as ObservableDuration
        node.callback = source
        node.packedValue = -9223372034707292160L
    }

    override fun hashCode(): Int {
        return source.hashCode()
    }
}
