/*
 * A Compose modifier element that builds a TextFieldDecoratorModifierNode from its twelve
 * properties and later pushes new values into that node. equals and hashCode cover all twelve
 * properties, so a changed element is told apart from an unchanged one. update first records the
 * node's old values and then overwrites every property. It then compares old with new to pick
 * which side effects to run: restarting or disposing the input session, recomputing the transform,
 * rebinding the selection state and handwriting detector, refreshing the interaction source, and
 * delegating or undelegating the focusable node.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

public class TextFieldDecoratorElement(
    val textFieldState: TextFieldState,
    val textLayoutState: TextLayoutState,
    val textFieldSelectionState: TextFieldSelectionState,
    val filter: TextEditFilter?,
    val enabled: Boolean,
    val readOnly: Boolean,
    val keyboardOptions: KeyboardOptions,
    val keyboardActionHandler: KeyboardActionHandler?,
    val singleLine: Boolean,
    val interactionSource: InteractionSource,
    val isPassword: Boolean,
    val stylusHandwritingTrigger: MutableSharedFlow<Unit>?,
) : ModifierNodeElement<TextFieldDecoratorModifierNode>() {
    /**
     * Each call yields a fresh node with every property set; later changes reach an existing node
     * only through update.
     */
    override fun create(): TextFieldDecoratorModifierNode =
        TextFieldDecoratorModifierNode(
            textFieldState,
            textLayoutState,
            textFieldSelectionState,
            filter,
            enabled,
            readOnly,
            keyboardOptions,
            keyboardActionHandler,
            singleLine,
            interactionSource,
            isPassword,
            stylusHandwritingTrigger,
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldDecoratorElement) return false
        return textFieldState == other.textFieldState &&
            textLayoutState == other.textLayoutState &&
            textFieldSelectionState == other.textFieldSelectionState &&
            filter == other.filter &&
            enabled == other.enabled &&
            readOnly == other.readOnly &&
            keyboardOptions == other.keyboardOptions &&
            keyboardActionHandler == other.keyboardActionHandler &&
            singleLine == other.singleLine &&
            interactionSource == other.interactionSource &&
            isPassword == other.isPassword &&
            stylusHandwritingTrigger == other.stylusHandwritingTrigger
    }

    /**
     * Combines the same twelve fields that equals compares with the usual 31 multiplier, using 0
     * for null nullable fields, so equal elements hash equally.
     */
    override fun hashCode(): Int {
        var result = textFieldState.hashCode()
        result = 31 * result + textLayoutState.hashCode()
        result = 31 * result + textFieldSelectionState.hashCode()
        result = 31 * result + (filter?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        result = 31 * result + readOnly.hashCode()
        result = 31 * result + keyboardOptions.hashCode()
        result = 31 * result + (keyboardActionHandler?.hashCode() ?: 0)
        result = 31 * result + singleLine.hashCode()
        result = 31 * result + interactionSource.hashCode()
        result = 31 * result + isPassword.hashCode()
        result = 31 * result + (stylusHandwritingTrigger?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "TextFieldDecoratorModifier(textFieldState=$textFieldState, textLayoutState=$textLayoutState" +
            ", textFieldSelectionState=$textFieldSelectionState, filter=$filter, enabled=$enabled, readOnly=$readOnly" +
            ", keyboardOptions=$keyboardOptions, keyboardActionHandler=$keyboardActionHandler, singleLine=$singleLine" +
            ", interactionSource=$interactionSource, isPassword=$isPassword, stylusHandwritingTrigger=$stylusHandwritingTrigger)"

    override fun update(node: TextFieldDecoratorModifierNode) {
        val pointerInputNode = node.pointerInputNode
        val focusablePlacable = node.focusablePlacable
        val previousEnabled = node.enabled
        // Editable means enabled and not read-only: enabled=true with readOnly=true counts as not
        // editable. These snapshots must be read before the assignments below, because afterwards
        // the node reports only the new values.
        val wasEditable = previousEnabled && !node.readOnly
        val previousTextFieldState = node.textFieldState
        val previousKeyboardOptions = node.keyboardOptions
        val previousSelectionState = node.textFieldSelectionState
        val previousInteractionSource = node.interactionSource
        val wasPassword = node.isPassword
        val previousStylusHandwritingTrigger = node.stylusHandwritingTrigger
        val isEditable = enabled && !readOnly

        node.textFieldState = textFieldState
        node.textLayoutState = textLayoutState
        node.textFieldSelectionState = textFieldSelectionState
        node.filter = filter
        node.enabled = enabled
        node.readOnly = readOnly
        node.keyboardOptions = keyboardOptions
        node.keyboardActionHandler = keyboardActionHandler
        node.singleLine = singleLine
        node.interactionSource = interactionSource
        node.isPassword = isPassword
        node.stylusHandwritingTrigger = stylusHandwritingTrigger

        // Restart or dispose the input session when editability, state, keyboard options
        // or the stylus trigger changed.
        if (
            isEditable != wasEditable ||
            textFieldState != previousTextFieldState ||
            keyboardOptions != previousKeyboardOptions ||
            stylusHandwritingTrigger != previousStylusHandwritingTrigger
        ) {
            // An editable field restarts its session only if it is focused or already has a
            // session. A field that is not editable has its session disposed whenever this block
            // runs.
            if (isEditable) {
                if (node.hasFocus() || node.inputSession != null) {
                    node.startInputSession(false)
                }
            } else {
                node.disposeInputSession()
            }
        }

        // Of the keyboard options, only a change in keyboardType triggers a transform update here;
        // other option changes do not.
        if (
            enabled != previousEnabled ||
            isEditable != wasEditable ||
            keyboardOptions.keyboardType() != previousKeyboardOptions.keyboardType() ||
            isPassword != wasPassword
        ) {
            updateTransform(node)
        }

        if (textFieldSelectionState != previousSelectionState) {
            // A new selection state needs the pointer handler reset and the handwriting detector
            // handed over. A running detector job is cancelled and relaunched on the new state
            // only when the node is attached, focused and already had a job.
            pointerInputNode.resetHandler()
            if (node.isAttached) {
                textFieldSelectionState.detector = node.handwritingDetector
                if (node.hasFocus()) {
                    val job = node.handwritingDetectorJob
                    if (job != null) {
                        job.cancel()
                        node.handwritingDetectorJob =
                            node.coroutineScope.launch { textFieldSelectionState.launchNode() }
                    }
                }
            }
            // Set whether or not the node is attached, so the new selection state always carries
            // this node.
            textFieldSelectionState.onNodeChanged = NodeCallback(node, 2)
        }

        if (interactionSource != previousInteractionSource) {
            pointerInputNode.resetHandler()
            // Only an attached focusable node is given the new source here. When enabled turns on
            // below, the source is set again right after delegation.
            if (focusablePlacable.isAttached) {
                focusablePlacable.updateInteractionSource(interactionSource)
            }
        }

        // Enabling delegates the focusable node back, hands it the current source and returns.
        // Disabling undelegates it. If enabled did not change, delegation stays as it was.
        if (enabled != previousEnabled) {
            if (enabled) {
                node.delegate(focusablePlacable)
                focusablePlacable.updateInteractionSource(interactionSource)
                return
            }
            node.undelegate(focusablePlacable)
        }
    }
}
