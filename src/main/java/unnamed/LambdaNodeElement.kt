/*
 * Ties a LambdaNode to the current block so the node is reused and only its block swapped when the
 * element changes.
 */
package unnamed

import androidx.compose.ui.Modifier

/** Element that hands [block] to the [LambdaNode] it creates or updates. */
internal class LambdaNodeElement
    (val block: SingleArgLambda) : BaseHandler() {
    override fun createState(): Modifier.Node = LambdaNode().also { it.block = block }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // Identity, not equality, so a freshly created lambda counts as a change even if it
        // behaves the same.
        if (block !== (other as LambdaNodeElement).block) return false
        return true
    }

    override fun hashCode(): Int = block.hashCode()

    // Updates the existing node in place rather than creating a new one.
    override fun verify(node: Modifier.Node) {
        (node as LambdaNode).block = block
    }
}
