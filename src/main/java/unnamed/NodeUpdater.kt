package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

/**
 * The node updates of the hand-lowered layout code, callable from Java: the runtime's Updater is
 * an inline value class whose members Java cannot name.
 */
object NodeUpdater {
    /** Hands [value] to the current node through [setter] when inserting or when it changed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun set(composer: Composer, setter: Function2<*, *, *>, value: Any?) {
        Updater<Any?>(composer).set(value, setter as Any?.(Any?) -> Unit)
    }

    /** Runs the deactivated-node check on the current layout node. */
    @JvmStatic
    fun reconcile(composer: Composer) {
        Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
    }

    /** [reconcile] under the name ComposeSwitchLambda's cases 14 and 18 call. */
    @JvmStatic
    fun applyKeyHash(composer: Composer) = reconcile(composer)

    /** [reconcile] under the name DispatchLambda2's cases 9 to 11 call. */
    @JvmStatic
    fun refresh(composer: Composer) = reconcile(composer)

    /** [reconcile] under the name ComposeLambda3's cases 3, 17 and 25 call. */
    @JvmStatic
    fun markUpdated(composer: Composer) = reconcile(composer)

    /** Hands the composite key hash to the current node (through [setter]) when inserting or when it changed. */
    @JvmStatic
    fun setKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, *>, @Suppress("UNUSED_PARAMETER") target: Composer) {
        set(composer, setter, hash)
    }
}
