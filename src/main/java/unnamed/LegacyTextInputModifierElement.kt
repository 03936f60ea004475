/*
 * Builds a LegacyTextInputNode from an adapter, a text field state holder and a selection manager,
 * and retargets an existing node to new ones. create copies the three values into a new node.
 * update first handles an attached node: it stops input and unregisters from the old adapter, then
 * claims the new adapter's single node slot. It then copies the other two values whether the node
 * is attached or not.
 */
package unnamed

internal class LegacyTextInputModifierElement(
    @JvmField val serviceAdapter: TextInputServiceAdapter,
    @JvmField val legacyTextFieldState: TextFieldStateHolder,
    @JvmField val textFieldSelectionManager: TextSelectionManager
) : NodeElement<LegacyTextInputNode>() {

    override fun create(): LegacyTextInputNode {
        return LegacyTextInputNode(this.serviceAdapter, this.legacyTextFieldState, this.textFieldSelectionManager)
    }

    /**
     * The adapter is compared with equals, while the state holder and the selection manager are
     * compared by identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegacyTextInputModifierElement) return false
        return this.serviceAdapter == other.serviceAdapter &&
                this.legacyTextFieldState === other.legacyTextFieldState &&
                this.textFieldSelectionManager === other.textFieldSelectionManager
    }

    override fun update(node: LegacyTextInputNode) {
        // Stop and unregister from the previous adapter
        if (node.isAttached) {
            (node.serviceAdapter as AndroidTextInputAdapter).stopInput()
            node.serviceAdapter.unregisterModifier(node)
        }

        val adapter = this.serviceAdapter
        node.serviceAdapter = adapter

        // Register with the new adapter
        if (node.isAttached) {
            // An adapter holds one node at a time, so an already filled slot goes to
            // ComposeChecks.throwIllegalState.
            if (adapter.textInputModifierNode != null) {
                ComposeChecks.throwIllegalState("Expected textInputModifierNode to be null")
            }
            adapter.textInputModifierNode = node
        }

        node.legacyTextFieldState = this.legacyTextFieldState
        node.textFieldSelectionManager = this.textFieldSelectionManager
    }

    override fun hashCode(): Int {
        var result = serviceAdapter.hashCode()
        result = 31 * result + legacyTextFieldState.hashCode()
        result = 31 * result + textFieldSelectionManager.hashCode()
        return result
    }

    override fun toString(): String {
        return "LegacyAdaptingPlatformTextInputModifier(" +
                "serviceAdapter=$serviceAdapter, " +
                "legacyTextFieldState=$legacyTextFieldState, " +
                "textFieldSelectionManager=$textFieldSelectionManager" +
                ")"
    }
}
