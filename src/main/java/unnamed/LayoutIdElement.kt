package unnamed

/**
 * Being a data class, equals and hashCode come from layoutId alone.
 */
internal data class LayoutIdElement(private val layoutId: Any) : BaseHandler() {

    override fun createState(): ModifierNode3 = LayoutIdNode().apply {
        layoutId = this@LayoutIdElement.layoutId
    }

    override fun ModifierNode3.verify() {
        with(this as LayoutIdNode) {
            // Updates the existing node in place.
            layoutId = this@LayoutIdElement.layoutId
        }
    }
}
