/*
 * Creates a ValueState that holds key and writes key onto given nodes in verify. Two instances are
 * equal only when they share the same key object.
 */
package unnamed

import androidx.compose.ui.Modifier

private class ValueSaver(
    private val key: ValueKey,
) : BaseHandler() {
    override fun createState() = ValueState().also { it.key = key }

    override fun verify(node: Modifier.Node) {
        (node as ValueState).key = key
    }

    override fun equals(other: Any?): Boolean = this === other || (other is ValueSaver && key === other.key)

    override fun hashCode(): Int = key.hashCode()
}
