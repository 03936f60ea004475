/*
 * A singleton handler that is equal only to itself and has a fixed hash code.
 */
package unnamed

import androidx.compose.ui.Modifier

internal object IgnoringVisitor : BaseHandler() {
    public override fun equals(other: Any?): Boolean {
        return other === this
    }

    public override fun hashCode(): Int {
        return -1929324230
    }

    public override fun verify(parent: Modifier.Node) {
        var parent = parent
        // verify only checks the type: a node that is not a VisitedNode throws ClassCastException.
        parent = parent as VisitedNode
    }
}
