/*
 * A Compose modifier element that creates an ItemCallbackNode for a callback. On update it puts
 * the current callback on the node and reattaches it through AbstractTokenBase. Equality is by
 * callback identity, so a new lambda instance counts as a different element.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class ItemCallbackElement(
    val callback: SingleArgLambda,
) : BaseHandler() {
    override fun createState(): Modifier.Node {
        return ItemCallbackNode(callback)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemCallbackElement) return false
        val otherCallback = other.callback
        return this.callback === otherCallback
    }

    override fun verify(node: Modifier.Node) {
        val callbackNode = node as ItemCallbackNode
        val listener = callback
        callbackNode.callback = listener
        AbstractTokenBase.attachCallback(callbackNode, listener)
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
