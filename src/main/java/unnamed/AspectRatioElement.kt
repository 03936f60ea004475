/*
 * Wraps an aspect ratio and a prefer-height flag as a node element: createState builds an
 * AspectRatioNode from them and update copies the same two values onto an existing node. equals
 * and hashCode use both fields.
 */
package unnamed

internal class AspectRatioElement(val aspectRatio: Float,
        val preferHeight: Boolean) : BaseHandler() {
    init {
        // Written as a negated comparison, so NaN fails as well as zero and negatives: 1.5f
        // passes, while 0f, -2f and NaN all throw.
        if (!(aspectRatio > 0f)) {
            ArgumentChecks.failIllegalArgument(
                "aspectRatio $aspectRatio must be > 0"
            )
        }
    }

    override fun createState(): BaseNode = AspectRatioNode().apply {
        aspectRatio = this@AspectRatioElement.aspectRatio
        // preferHeight is stored on the node as matchHeightConstraintsFirst, both here and in
        // update.
        matchHeightConstraintsFirst = preferHeight
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherNode = other as? AspectRatioElement ?: return false
        return aspectRatio == otherNode.aspectRatio &&
            preferHeight == otherNode.preferHeight
    }

    override fun update(node: BaseNode) {
        val aspectRatioNode = node as AspectRatioNode
        aspectRatioNode.aspectRatio = aspectRatio
        aspectRatioNode.matchHeightConstraintsFirst = preferHeight
    }

    override fun hashCode(): Int {
        var result = aspectRatio.hashCode()
        result = 31 * result + preferHeight.hashCode()
        return result
    }
}
