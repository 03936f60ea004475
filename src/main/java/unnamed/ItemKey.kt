/*
 * Modifier element that creates an ItemKeyNode from its animation spec and, when verified against
 * an existing node, copies that spec into it.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.Modifier

internal class ItemKey(
	private val key: AnimationSpec<Any?>
) : BaseHandler() {

	override fun createState(): Modifier.Node {
		return ItemKeyNode(key)
	}

	override fun equals(other: Any?): Boolean {
		return other is ItemKey && other.key == key && ElementDefaults.fallback.equals(ElementDefaults.fallback)
	}

	override fun verify(node: Modifier.Node) {
		// The cast throws ClassCastException for any node that is not an ItemKeyNode.
		node as ItemKeyNode

		node.key = key
	}

	override fun hashCode(): Int {
		// -1082130432 is the bit pattern of -1f
		var hash = -1082130432

		hash = 31 * hash - 1082130432
		// Equal keys give equal hashes, which keeps this consistent with equals.
		hash = 31 * (hash + 31 * key.hashCode())

		return hash
	}

}
