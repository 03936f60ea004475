/*
 * A data-class element that builds and refreshes a text-field semantics node of type
 * SuspendWorker2 and copies all ten properties onto it. create makes a fresh node and registers a
 * listener on the manager. update copies the new values over an existing node, invalidates its
 * semantics when a relevant input changed, and re-registers the listener only for a different
 * manager.
 */
package unnamed

data class CoreTextFieldSemanticsModifier(
    val transformedText: TransformedText,
    val value: Request2,
    val state: Functions,
    val readOnly: Boolean,
    val enabled: Boolean,
    val isPassword: Boolean,
    val offsetMapping: MapLike,
    val manager: TextFieldManager,
    val imeOptions: ImeConfig,
    val focusRequester: ClickHandler,
) : SwitchableLambda<SuspendWorker2>() {

    override fun create(): SuspendWorker2 {
        val node = SuspendWorker2()
        node.transformedText = transformedText
        node.value = value
        node.state = state
        node.readOnly = readOnly
        node.enabled = enabled
        node.isPassword = isPassword
        node.offsetMapping = offsetMapping
        node.manager = manager
        node.imeOptions = imeOptions
        node.focusRequester = focusRequester

        manager.listener = SwitchingAction(node, 4)
        return node
    }

    override fun update(node: SuspendWorker2) {
        // These previous values are read before the copies below overwrite them; reading them
        // afterwards would make every comparison equal.
        val previousEnabled = node.enabled
        val previousEditable = previousEnabled && !node.readOnly
        val previousIsPassword = node.isPassword
        val previousImeOptions = node.imeOptions
        val previousManager = node.manager
        // Example: enabled stays true while readOnly goes from false to true, so editable goes
        // from true to false and the semantics are invalidated.
        val editable = enabled && !readOnly

        node.transformedText = transformedText
        node.value = value
        node.state = state
        node.readOnly = readOnly
        node.enabled = enabled
        node.isPassword = isPassword
        node.offsetMapping = offsetMapping
        node.manager = manager
        node.imeOptions = imeOptions
        node.focusRequester = focusRequester

        // Semantics depend on the editable state, IME options, password flag and selection
        if (enabled != previousEnabled ||
            editable != previousEditable ||
            imeOptions != previousImeOptions ||
            isPassword != previousIsPassword ||
            !isCollapsed(value.selection)
        ) {
            invalidateSemantics(node)
        }

        // Identity, not equality, decides re-registration, so an equal but distinct manager still
        // gets a new listener.
        if (manager !== previousManager) {
            manager.listener = SwitchingAction(node, 0)
        }
    }
}
