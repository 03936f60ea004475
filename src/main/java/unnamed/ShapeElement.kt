/*
 * Creates and updates a ShapeNode, always setting its fraction to 1.0f and copying the optional
 * DurationValue. Equality and hash depend only on that value.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class ShapeElement(val value: DurationValue?) : xs6() {
    override fun b(): Modifier.Node {
        val node = ShapeNode()
        node.fraction = 1.0f
        node.value = value
        return node
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is ShapeElement && value == other.value)
    }

    override fun g(node: Modifier.Node) {
        val shapeNode = node as ShapeNode
        shapeNode.fraction = 1.0f
        shapeNode.value = value
    }

    /**
     * A null value contributes 0, so ShapeElement(null) hashes to exactly 1065353216.
     */
    override fun hashCode(): Int {
        // 1065353216 is the hash of the constant 1.0f fraction.
        return (value?.hashCode() ?: 0) * 961 + 1065353216
    }
}
