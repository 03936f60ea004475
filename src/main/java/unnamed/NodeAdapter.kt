/*
 * Creates AdapterNode instances tied to one owner callback, and g re-points an existing node at
 * this adapter's owner. Two adapters are equal exactly when they hold the same owner object, and
 * the hash follows owner.
 */
package unnamed

internal class NodeAdapter(
  val owner: Callback,
) : xs6() {
    override fun b(): qs6 {
        return AdapterNode().also { it.owner = owner }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is NodeAdapter) {
            return false
        } else {
            val a = other.owner
            return owner === a
        }
    }

    override fun g(qs: qs6) {
        (qs as AdapterNode).owner = owner
    }

    override fun hashCode(): Int {
        return owner.hashCode()
    }
}
