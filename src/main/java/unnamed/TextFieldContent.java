/*
 * Composable two-argument lambda that captures all arguments for MaskedTextFields.maskedField.
 * When invoked with a Composer, it calls that function again with them. The constructor copies
 * each parameter into the field of the same position, so invoke needs no other state. It returns
 * Unit, as the Function2 contract requires a value.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextFieldContent implements Function2 {
    public final TextFieldState $state;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final VisualTransform $visualTransformation;
    public final TextStyle $textStyle;
    public final KeyboardConfig $keyboardOptions;
    public final InteractionSourceRef $interactionSource;
    public final NodeModifier $leadingIcon;
    public final ColorFilterRef $trailingIcon;
    public final TextFieldComposable $colors;
    public final int $maxLines;
    public final char $mask;
    public final LayoutHint $layoutHint;

    /**
     * flags is not stored.
     */
    public TextFieldContent(TextFieldState searchFlowSource, Modifier modifier, boolean enabled, VisualTransform visualTransform, TextStyle textStyle, KeyboardConfig keyboardConfig, InteractionSourceRef interactionSource, NodeModifier leadingIcon, ColorFilterRef colorFilterRef, TextFieldComposable textFieldComposable, int maxLines, char mask, LayoutHint layoutHint, int flags) {
        this.$state = searchFlowSource;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$visualTransformation = visualTransform;
        this.$textStyle = textStyle;
        this.$keyboardOptions = keyboardConfig;
        this.$interactionSource = interactionSource;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = colorFilterRef;
        this.$colors = textFieldComposable;
        // maxLines and mask are primitives, so their values at construction are the ones used on
        // every invoke.
        this.$maxLines = maxLines;
        this.$mask = mask;
        this.$layoutHint = layoutHint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, and the cast throws ClassCastException otherwise.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument is only checked for null and type. A fixed updateChangedFlags(1)
        // value is passed on, so the changed flags of the enclosing call are never reused and the
        // field is recomposed with the captured values.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Every captured value is forwarded unchanged.
        MaskedTextFields.maskedField(this.$state, this.$modifier, this.$enabled, this.$visualTransformation, this.$textStyle, this.$keyboardOptions, this.$interactionSource, this.$leadingIcon, this.$trailingIcon, this.$colors, this.$maxLines, this.$mask, this.$layoutHint, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
