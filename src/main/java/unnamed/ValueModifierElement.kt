package unnamed

/**
 * Element that creates a ValueNode holding the value and keeps it updated.
 */
class ValueModifierElement(
    val value: BlockTag
) : BaseHandler<ValueNode>()

{
    override fun create() = ValueNode().apply { this.value = this@ValueModifierElement.value }

    override fun update(node: ValueNode) {
        // Set value before flushing so the pending updates see the new value.
        node.value = value
        NodeUpdates.flushPending(node)
    }

    override fun hashCode() = value.hashCode()

    /**
     * Equality uses instance identity, so equal but distinct values still count as a change.
     */
    override fun equals(other: Any?) = this === other || (other is ValueModifierElement && value === other.value)
}
