package unnamed

import androidx.compose.ui.Modifier

internal object InnerStyleElement : BaseHandler() {

    override fun createState(): Modifier.Node = InnerStyleNode()

    /**
     * Equality and hashing both use identity, matching the single instance of this object.
     */
    override fun equals(other: Any?): Boolean = this === other

    // Only checks that the node has the expected type
    override fun verify(node: Modifier.Node) {
        val baseNode = node as InnerStyleNode
    }

    override fun hashCode(): Int = System.identityHashCode(this)
}
