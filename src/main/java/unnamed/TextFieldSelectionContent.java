/*
 * Composable body that, when the composer decides to execute, builds a SelectionContentLambda from
 * the sixteen captured values other than the runner. It wraps that lambda with the current
 * composer and passes it to a runner. Otherwise it skips the group, leaving earlier output in
 * place. The captured values are stored once by the constructor and read again on every
 * invocation, so a fresh content lambda is built each time the body executes.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;

/**
 * Composable lambda that hosts a {@link SelectionContentLambda} in a runner, falling back to
 * {@link RunnerDefaults#fallback} when no runner was given.
 */
public final class TextFieldSelectionContent implements Function2 {
    /**
     * Runner that hosts the content. It may be null, in which case RunnerDefaults.fallback is used
     * each time the body runs.
     */
    public final ThreeArgRunner layoutState;

    public final NodeModifier clipboardProvider;

    public final Defaults5 textState;

    public final TextStyle focusRequester;

    public final UndoHistory undoManager;

    public final boolean singleLine;

    public final TextFieldSelectionState.InputType inputType;

    public final ListenerRegistry handleState;

    public final FlowSource selectionState;

    public final ColorFilterRef scrollState;

    public final boolean enabled;

    public final boolean readOnly;

    public final ScrollState keyboardOptions;

    public final Orientation orientation;

    public final MagnifierState magnifier;

    public final TimeSource3 density;

    public final TextToolbarState textToolbar;

    public TextFieldSelectionContent(
        ThreeArgRunner layoutState,
        NodeModifier clipboardProvider,
        Defaults5 textState,
        TextStyle focusRequester,
        UndoHistory undoManager,
        boolean singleLine,
        TextFieldSelectionState.InputType inputType,
        ListenerRegistry handleState,
        FlowSource selectionState,
        ColorFilterRef scrollState,
        boolean enabled,
        boolean readOnly,
        ScrollState keyboardOptions,
        Orientation orientation,
        MagnifierState magnifier,
        TimeSource3 density,
        TextToolbarState textToolbar
    ) {
        this.layoutState = layoutState;
        this.clipboardProvider = clipboardProvider;
        this.textState = textState;
        this.focusRequester = focusRequester;
        this.undoManager = undoManager;
        this.singleLine = singleLine;
        this.inputType = inputType;
        this.handleState = handleState;
        this.selectionState = selectionState;
        this.scrollState = scrollState;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.keyboardOptions = keyboardOptions;
        this.orientation = orientation;
        this.magnifier = magnifier;
        this.density = density;
        this.textToolbar = textToolbar;
    }

    /**
     * Composes the selection content, or skips the group when the composer says so.
     *
     * @param composer the composer
     * @param changed change flags
     * @return Unit
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        // The change flags arrive boxed as an Integer. Only their low two bits decide whether to
        // execute.
        int changedFlag = ((Integer) changed).intValue();
        // Execution is forced unless the low two bits equal 2. For example, changed 2 gives 2 & 3
        // = 2, so the composer may skip; changed 0 or 3 forces execution.
        boolean shouldRecompose = (changedFlag & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;

        // Bit 0 of the flags is passed alongside the decision, so the composer sees both the
        // forced-execution answer and that bit.
        if (composerImpl.shouldExecute(shouldRecompose, changedFlag & 1)) {
            ThreeArgRunner layoutState = this.layoutState;
            // A null runner is replaced here rather than in the constructor, so the field keeps
            // the null the caller gave.
            ThreeArgRunner runner = layoutState == null ? RunnerDefaults.fallback : layoutState;
            SelectionContentLambda content = new SelectionContentLambda(
                clipboardProvider,
                textState,
                focusRequester,
                undoManager,
                singleLine,
                inputType,
                handleState,
                selectionState,
                scrollState,
                enabled,
                readOnly,
                keyboardOptions,
                orientation,
                magnifier,
                density,
                textToolbar
            );

            // The content goes through ComposeHelpers.composableLambda with the current composer
            // before the runner receives it, and the runner is called with 6 as its change flags.
            runner.invoke(ComposeHelpers.composableLambda(1969169726, content, composerImpl), composerImpl, 6);
        } else {
            // When execution is not needed, skipping to the group end keeps the previous
            // composition of this group unchanged.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
