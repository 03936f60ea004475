/*
 * Modifier element that creates an IntrinsicSizeNode with its size and enforce set, and rewrites
 * both on an existing node in verify.
 */
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.ui.Modifier

private class IntrinsicSizeElement(val size: IntrinsicSize) : BaseHandler() {
    override fun equals(other: Any?) =
        other is IntrinsicSizeElement &&
                size == other.size

    override fun hashCode(): Int {
        var result = size.hashCode()
        // Enforce is always true here, so hashing it as a constant keeps the hash consistent with
        // size-only equality.
        result = 31 * result + true.hashCode()
        return result
    }

    override fun createState(): Modifier.Node =
        IntrinsicSizeNode().also {
            it.size = size
            it.enforce = true
        }

    override fun verify(node: Modifier.Node) {
        (node as IntrinsicSizeNode).also {
            it.size = size
            it.enforce = true
        }
    }
}
