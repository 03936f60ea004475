/*
 * Modifier element that creates a CachedDrawNode around the handler lambda. Two elements are equal
 * only when they hold the same handler instance, and verify swaps this handler into an existing
 * node and then calls onRemeasured.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class ElementHolder(@JvmField val handler: SingleArgLambda) : NodeElement() {
  override fun createState(): Modifier.Node = CachedDrawNode(DensityScopeImpl(), this.handler)

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ElementHolder) {
      return false
    }
    return this.handler === other.handler
  }

  override fun verify(qs: Modifier.Node) {
    val node = qs as CachedDrawNode
    node.cache = this.handler
    node.onRemeasured()
  }

  override fun hashCode(): Int = this.handler.hashCode()
}
