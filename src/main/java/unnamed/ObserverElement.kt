/*
 * Registers a RequesterNode in a Requester's nodes list.
 */
package unnamed

private class ObserverElement(private val requester: Requester) : NodeElement() {
    override fun create(): ModifierNode = RequesterNode(requester)

    override fun equals(other: Any?): Boolean = other is ObserverElement && requester == other.requester

    /**
     * Removes the node from its previous requester's list, then adds it to the new one and records
     * that one on the node.
     */
    override fun update(node: ModifierNode) {
        val requesterNode: RequesterNode = node as RequesterNode
        requesterNode.requester?.nodes?.remove(requesterNode)
        requester.nodes.add(requesterNode)
        requesterNode.requester = requester
    }

    override fun hashCode(): Int = requester.hashCode()
}
