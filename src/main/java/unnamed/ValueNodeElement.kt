/*
 * Holds a horizontal alignment and writes it into a ResultMapper node's stateRecord, both when the
 * node is created and when verify is called on an existing node.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class ValueNodeElement(
    val value: Alignment.Horizontal
) : BaseHandler() {
    override fun createState() = ResultMapper().apply {
        stateRecord = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val otherElement = other as? ValueNodeElement ?: return false
        return this.value == otherElement.value
    }

    override fun verify(node: Modifier.Node) {
        // Unchecked cast: a node that is not a ResultMapper throws ClassCastException.
        val node = node as ResultMapper
        node.stateRecord = value
    }

    override fun hashCode(): Int {
        return value.bias.hashCode()
    }
}
