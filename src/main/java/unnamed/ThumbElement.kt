/*
 * Describes a thumb modifier node by its interaction source, checked flag and animation spec.
 * createState builds a new node from these values, and verify copies them onto an existing node.
 * equals and hashCode cover exactly these three fields, so two elements built from equal values
 * compare equal.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class ThumbElement(
    val interactionSource: UseCaseRunner,
    val checked: Boolean,
    val animationSpec: DeviceRef
) : BaseHandler() {
    override fun createState(): Modifier.Node {
        val thumbNode = ThumbNode()
        thumbNode.interactionSource = interactionSource
        thumbNode.checked = checked
        thumbNode.animationSpec = animationSpec
        // Both start as NaN, which verify treats as having no value, so no animation is created
        // while they stay NaN.
        thumbNode.fourth = Float.NaN
        thumbNode.third = Float.NaN
        return thumbNode
    }

    override fun verify(node: Modifier.Node) {
        val thumbNode = node as ThumbNode
        thumbNode.interactionSource = interactionSource
        // The node is invalidated only when checked really flips; setting the same value again
        // leaves it alone.
        if (thumbNode.checked != checked) {
            ComponentRef.invalidateNode(thumbNode)
        }
        thumbNode.checked = checked
        thumbNode.animationSpec = animationSpec

        // Each animation is created at most once, from the third or fourth value, and only while
        // the slot is null and the value is not NaN; an existing animation is kept.
        if (thumbNode.second == null && !thumbNode.third.isNaN()) {
            thumbNode.second = AnimationFactory.create(thumbNode.third)
        }
        if (thumbNode.first == null && !thumbNode.fourth.isNaN()) {
            thumbNode.first = AnimationFactory.create(thumbNode.fourth)
        }
    }

    override fun hashCode(): Int {
        var result = interactionSource.hashCode()
        result = 31 * result + checked.hashCode()
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThumbElement) return false
        if (interactionSource != other.interactionSource) return false
        if (checked != other.checked) return false
        if (animationSpec != other.animationSpec) return false
        return true
    }

    override fun toString(): String {
        return "ThumbElement(interactionSource=$interactionSource, checked=$checked, animationSpec=$animationSpec)"
    }
}
