package unnamed

class ValueNodeElement3(
    private val value: IntrinsicSizeMeasurer,
) : BaseHandler() {

    override fun createState(): ModifierNode3 = ValueNode3().also {
        it.owner = value
    }

    override fun equals(other: Any?): Boolean = this === other || other is ValueNodeElement3 && other.value == value

    override fun verify(node: ModifierNode3) {
        node as ValueNode3
        val current = node.owner
        val next = value
        // Invalidate only on a real change, so an equal owner causes no extra work.
        if (next != current) {
            node.owner = next
            node.invalidate()
        }
    }

    override fun hashCode(): Int = value.value.hashCode()
}
