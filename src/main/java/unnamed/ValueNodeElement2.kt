/*
 * A modifier element that creates a ScrollableLayoutNode with weight as its scale and value as its
 * content, and copies both onto an existing node in verify.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class ValueNodeElement2(
    val weight: Float,
    val value: Any?,
) : BaseHandler() {
    override fun createState(): Modifier.Node {
        val node = ScrollableLayoutNode()
        node.scale = weight
        node.content = value
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ValueNodeElement2) return false
        if (other.weight != weight) return false
        return other.value == value
    }

    override fun verify(qs: Modifier.Node) {
        val node = qs as ScrollableLayoutNode
        node.scale = weight
        node.content = value
    }

    override fun hashCode(): Int {
        // Equality compares both weight and value, so the hash combines both, using 0 for a null
        // value; a null value hashes to 31 times the weight's hash.
        val result = weight.hashCode()
        return 31 * result + (value?.hashCode() ?: 0)
    }
}
