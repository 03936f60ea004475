/*
 * Modifier element that builds a ProducerNode for target and repoints an existing node in verify.
 * Equality uses the target's identity, so distinct but equal producers count as different
 * elements.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class ProducerElement(internal val target: Producer) : BaseHandler() {
    override fun createState(): Modifier.Node = ProducerNode(target)

    override fun Modifier.Node.verify() {
        with(this as ProducerNode) { target = this@ProducerElement.target }
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is ProducerElement && target === other.target

    override fun hashCode(): Int = target.hashCode()
}
