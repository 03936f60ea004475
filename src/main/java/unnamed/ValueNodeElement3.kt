/*
 * Creates a ValueNode3 holding the measurer. On verify, it swaps in a differing measurer and
 * invalidates the node, and equality follows the measurer.
 */
package unnamed

import androidx.compose.ui.Modifier

class ValueNodeElement3(
    private val value: IntrinsicSizeMeasurer,
) : BaseHandler() {

    override fun createState(): Modifier.Node = ValueNode3().also {
        it.owner = value
    }

    override fun equals(other: Any?): Boolean = this === other || other is ValueNodeElement3 && other.value == value

    override fun verify(node: Modifier.Node) {
        node as ValueNode3
        val current = node.owner
        val next = value
        // Equal measurers skip invalidation entirely.
        if (next != current) {
            node.owner = next
            node.invalidate()
        }
    }

    override fun hashCode(): Int = value.value.hashCode()
}
