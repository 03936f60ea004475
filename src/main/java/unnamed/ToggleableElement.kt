/*
 * Modifier element that builds and updates a wpb node from a toggle state and its other inputs.
 * Both create and update pass a fixed false flag and a null argument. create sets M after
 * construction. update writes M and invalidates semantics only when the state differs, and passes
 * the other inputs through w1 on every call.
 */
package unnamed

import androidx.compose.ui.state.ToggleableState

internal class ToggleableElement(
    val state: ToggleableState,
    val interactionSource: zv6?,
    val colors: androidx.compose.material3.c?,
    val enabled: Boolean,
    val role: InteractionSourceRef,
    val onValueChange: () -> Unit
) : ModifierNodeElement<wpb>() {
    override fun create(): wpb = wpb(
        interactionSource,
        colors,
        false,
        enabled,
        null,
        role,
        onValueChange
    ).apply {
        M = this@ToggleableElement.state
    }

    override fun update(node: wpb) {
        // Update the state if it's changed
        if (node.M != state) {
            node.M = state
            SemanticsModifierNodeUtils.invalidateSemantics(node)
        }

        node.w1(interactionSource, colors, false, enabled, null, role, onValueChange)
    }

    override fun hashCode(): Int {
        var result = state.hashCode() * 31
        result = (result + (interactionSource?.hashCode() ?: 0)) * 31
        // 1237 is false.hashCode() for the constant flag passed to the node
        result = BooleanHashing.combine(((result + (colors?.hashCode() ?: 0)) * 31 + 1237) * 31, 31, enabled)
        result = IntHashing.combine(role.value, result, 31)

        return onValueChange.hashCode() + result
    }

    /**
     * onValueChange is compared by identity, so a new lambda makes two elements unequal even when
     * every other input matches.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
            other is ToggleableElement &&
            state == other.state && interactionSource == other.interactionSource &&
            colors == other.colors &&
            enabled == other.enabled &&
            role == other.role &&
            onValueChange === other.onValueChange
}
