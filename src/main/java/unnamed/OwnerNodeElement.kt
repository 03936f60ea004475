/*
 * Creates an ActionRunner4 node holding the owner callback, and on verify points an existing node
 * at the current owner; two elements are equal only when they hold the very same owner instance.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class OwnerNodeElement(
    private val owner: ActionCallback,
) : BaseHandler() {
    override fun createState(): Modifier.Node {
        val zq = ActionRunner4()
        zq.action = owner
        return zq
    }

    override fun verify(qs: Modifier.Node) {
        (qs as ActionRunner4).action = owner
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is OwnerNodeElement && owner === other.owner
    }

    override fun hashCode(): Int = owner.hashCode()
}
