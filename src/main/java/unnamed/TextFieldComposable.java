/*
 * A restartable composable body that draws a text field around the given content. It keeps every
 * option of the field and reads the current text from the TextFieldState snapshot. It passes the
 * text, content and options to androidx.compose.material3.internal.b.a, with isPrimary set when
 * keyboardType equals FieldModes.PRIMARY. When Compose finds the inputs unchanged it skips the
 * group. It then registers a ComposableRestarter so the body can be re-run with the same content
 * and flags.
 */
package unnamed;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.jvm.internal.Intrinsics;

public final class TextFieldComposable implements ThreeArgRunner {

     public final TextFieldState stateHolder;
     public final TextFieldOptions options;
     public final Defaults5 keyboardType;
     public final ComposableLambdaImpl leadingIcon;
     public final ComposableLambdaImpl placeholder;
     public final ComposableLambdaImpl prefix;
     public final ComposableLambdaImpl suffix;
     public final ComposableLambdaImpl supportingText;
     public final ComposableLambdaImpl labelContent;
     public final boolean enabled;
     public final boolean singleLine;
     public final CaptureRequest2 textStyle;
     public final PaddingValues shape;
     public final InteractionState interactionSource;
     public final ComposableLambdaImpl trailingIcon;


    public TextFieldComposable(TextFieldState stateHolder, TextFieldOptions options, Defaults5 keyboardType, ComposableLambdaImpl leadingIcon, ComposableLambdaImpl placeholder, ComposableLambdaImpl prefix, ComposableLambdaImpl suffix, ComposableLambdaImpl supportingText, ComposableLambdaImpl labelContent, boolean enabled, boolean singleLine, CaptureRequest2 textStyle, PaddingValues shape, InteractionState interactionSource, ComposableLambdaImpl trailingIcon) {
        super();
        this.stateHolder = stateHolder;
        this.options = options;
        this.keyboardType = keyboardType;
        this.leadingIcon = leadingIcon;
        this.placeholder = placeholder;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supportingText = supportingText;
        this.labelContent = labelContent;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.textStyle = textStyle;
        this.shape = shape;
        this.interactionSource = interactionSource;
        this.trailingIcon = trailingIcon;
    }

    @Override
    public final void run(ComposableLambdaImpl content, Composer composer, int changed) {
        ComposerImpl runtime = (ComposerImpl) composer;
        // The key identifies this group in the slot table, so it must stay the same across
        // compositions.
        runtime.startRestartGroup(794272399);
        // Bits 4 and 5 of dirty record whether this object changed, 32 for changed and 16 for the
        // same; e.g. an unchanged object with changed 0 gives 16.
        int dirty = (runtime.changed(this) ? 32 : 16) | changed;

        // The mask 0x13 keeps bit 0, bit 1 and bit 4, and only the value 18 lets the body be
        // skipped: changed 2 with this unchanged gives 18 and skips, while changed 0 gives 16 and
        // runs.
        if (runtime.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            CharSequence text = this.stateHolder.snapshot().text;
            // Uses equals rather than identity, so an equal keyboard type also counts as primary.
            boolean isPrimary = Intrinsics.areEqual(this.keyboardType, FieldModes.PRIMARY);

            androidx.compose.material3.internal.b.a(text, content, this.options, this.leadingIcon, this.placeholder, this.prefix, this.suffix, this.supportingText, this.labelContent, isPrimary, this.enabled, this.singleLine, this.textStyle, this.shape, this.interactionSource, this.trailingIcon, runtime, 48, 0);
        } else {
            // Keeps the group's previous output when nothing relevant changed.
            runtime.skipToGroupEnd();
        }

        ScopeUpdateScope scope = runtime.endRestartGroup();
        if (scope != null) {
            // The restart passes the caller's original changed flags, not dirty, so the change
            // check is redone on the next run.
            scope.updateScope(new ComposableRestarter((byte)22, changed, this, content));
        }

    }
}
