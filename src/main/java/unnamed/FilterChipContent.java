/*
 * Composable lambda body that draws a text field used as the anchor of a dropdown, with a menu of
 * items below it. invoke receives the dropdown scope, the composer and change flags; it builds a
 * modifier chain from the scope's anchor, expanded state and input handling, asks $content for the
 * displayed text, assembles a full color set, renders the text field, then calls scope.menu with a
 * lambda listing $items. The shared MutableState $checked decides whether the menu shows and is
 * also handed to the trailing icon, the dismiss callback and the item lambda.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class FilterChipContent implements Function3 {
    public final boolean $enabled;
    public final Function3 $content;
    public final Object $key;
    /**
     * Change flags of the enclosing composable; only the 8 bit reaches $content, while the whole
     * value goes to FilterChipMenuItems.
     */
    public final int flags;
    public final MutableState $checked;
    public final List $items;
    public final ComposableLambdaImpl $leadingIcon;
    public final String $label;
    public final Function1 $onClick;

    public FilterChipContent(Function3 content, Object key, int flags, boolean enabled, String label,
            MutableState checked, List items, ComposableLambdaImpl leadingIcon,
            Function1 onClick) {
        this.$content = content;
        this.$key = key;
        this.flags = flags;
        this.$enabled = enabled;
        this.$label = label;
        this.$checked = checked;
        this.$items = items;
        this.$leadingIcon = leadingIcon;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj2, Object obj3, Object obj4) {
        DropdownBoxScope scope = (DropdownBoxScope) obj2;
        Composer composer = (Composer) obj3;
        int intValue = (Integer) obj4;
        scope.getClass();
        // When bits 1-2 (mask 6) are unset the scope's change status is unknown, so it is compared
        // now and 4 (changed) or 2 (unchanged) is recorded; the 8 bit selects instance comparison
        // instead of changed().
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? ((ComposerImpl) composer).changed(scope)
                    : ((ComposerImpl) composer).changedInstance(scope)) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The body is skipped only when intValue & 19 equals 18, that is bits 1 and 4 set and bit
        // 0 clear. Example: an unchanged scope gives 2|16 = 18 and skips; a changed one gives 4|16
        // = 20, which masks to 16 and runs.
        if (composerImpl.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            Modifier emptyModifier = Modifier.Companion;
            Modifier modifier = MediaUtils.withScrollHandler(emptyModifier, scope.anchor);
            MutableState mutableState = scope.expanded;
            modifier = modifier.then(new OwnerNodeElement(new ActionCallback(mutableState, (byte) 15)));
            boolean z = scope.enabled;
            // One toggle action feeds the click, key, pointer-up and semantics handlers, so every
            // input path acts through the same expanded state and scope.onExpandedChange.
            ValidationAction toggle = new ValidationAction(mutableState, scope.onExpandedChange, z, (byte) 1);
            MutableState mutableState2 = scope.pressedState;
            modifier = modifier.then(SemanticsModifiers.semantics(
                    SharedUtils.onPointerUp(
                            InteractionModifiers.withHandler(emptyModifier, toggle, new MenuKeyHandler(toggle, (byte) 0)),
                            new TaggedLambda(toggle, z, mutableState2)),
                    false,
                    new LambdaDispatcher2(z, scope.expandedText, scope.collapsedText, scope.toggleText, toggle,
                            scope.keyboard)));
            // Displayed text is $content applied to $key, with only the 8 bit of flags forwarded
            // as its change flags.
            String str = (String) this.$content.invoke(this.$key, composerImpl, this.flags & 8);
            // Each token is resolved against the current theme through the composer; each disabled
            // role is its resolved color passed through withAlpha with the matching opacity
            // constant.
            long c = ColorRoles.resolve(ColorTokenDefaults.surfaceToken, composerImpl);
            long c2 = ColorRoles.resolve(ColorTokenDefaults.surfaceLabelToken, composerImpl);
            long c3 = ColorRoles.resolve(ColorTokenDefaults.disabledContentToken, composerImpl);
            long c36 = ColorFormatter.withAlpha(ColorTokenDefaults.disabledContentOpacity, c3);
            long c4 = ColorRoles.resolve(ColorTokenDefaults.errorContainerToken, composerImpl);
            long transparent = ColorFormatter.transparent;
            long c5 = ColorRoles.resolve(ColorTokenDefaults.primaryToken, composerImpl);
            long c6 = ColorRoles.resolve(ColorTokenDefaults.errorToken, composerImpl);
            SelectionColors cb = (SelectionColors) composerImpl.consume(SelectionColorLocals.current);
            long c7 = ColorRoles.resolve(ColorTokenDefaults.primaryLabelToken, composerImpl);
            long c8 = ColorRoles.resolve(ColorTokenDefaults.outlineToken, composerImpl);
            long c9 = ColorRoles.resolve(ColorTokenDefaults.disabledContainerToken, composerImpl);
            long disabledContainer = ColorFormatter.withAlpha(ColorTokenDefaults.disabledContainerOpacity, c9);
            long c10 = ColorRoles.resolve(ColorTokenDefaults.errorTextToken, composerImpl);
            long c11 = ColorRoles.resolve(ColorTokenDefaults.onSurfaceVariantIconToken, composerImpl);
            long c12 = ColorRoles.resolve(ColorTokenDefaults.outlineVariantToken, composerImpl);
            long c13 = ColorRoles.resolve(ColorTokenDefaults.disabledIconToken, composerImpl);
            long disabledIcon = ColorFormatter.withAlpha(ColorTokenDefaults.disabledIconOpacity, c13);
            long c14 = ColorRoles.resolve(ColorTokenDefaults.onSurfaceVariantToken, composerImpl);
            long c15 = ColorRoles.resolve(ColorTokenDefaults.onSurfaceVariantLabelToken, composerImpl);
            long c16 = ColorRoles.resolve(ColorTokenDefaults.surfaceContainerHighToken, composerImpl);
            long c17 = ColorRoles.resolve(ColorTokenDefaults.disabledOutlineToken, composerImpl);
            long disabledOutline = ColorFormatter.withAlpha(ColorTokenDefaults.disabledOutlineOpacity, c17);
            long c18 = ColorRoles.resolve(ColorTokenDefaults.errorTitleToken, composerImpl);
            long c19 = ColorRoles.resolve(ColorTokenDefaults.primaryIconToken, composerImpl);
            long c20 = ColorRoles.resolve(ColorTokenDefaults.onSurfaceVariantOutlineToken, composerImpl);
            long c22 = ColorRoles.resolve(ColorTokenDefaults.disabledLabelToken, composerImpl);
            long disabledLabel = ColorFormatter.withAlpha(ColorTokenDefaults.disabledLabelOpacity, c22);
            long c23 = ColorRoles.resolve(ColorTokenDefaults.errorIconToken, composerImpl);
            // surfaceContainerToken is resolved once per color slot that uses it, and
            // disabledSurfaceToken three times with the same opacity, giving separate locals for
            // the copy below.
            ColorSchemeKeyTokens tokens = ColorTokenDefaults.surfaceContainerToken;
            long c24 = ColorRoles.resolve(tokens, composerImpl);
            long c25 = ColorRoles.resolve(tokens, composerImpl);
            ColorSchemeKeyTokens disabledToken = ColorTokenDefaults.disabledSurfaceToken;
            long c26 = ColorRoles.resolve(disabledToken, composerImpl);
            float disabledOpacity = ColorTokenDefaults.disabledSurfaceOpacity;
            long disabledSurface = ColorFormatter.withAlpha(disabledOpacity, c26);
            long c27 = ColorRoles.resolve(tokens, composerImpl);
            long c28 = ColorRoles.resolve(tokens, composerImpl);
            long c29 = ColorRoles.resolve(tokens, composerImpl);
            long disabledSurface2 = ColorFormatter.withAlpha(disabledOpacity, ColorRoles.resolve(disabledToken, composerImpl));
            long c30 = ColorRoles.resolve(tokens, composerImpl);
            long c31 = ColorRoles.resolve(tokens, composerImpl);
            long c32 = ColorRoles.resolve(tokens, composerImpl);
            long disabledSurface3 = ColorFormatter.withAlpha(disabledOpacity, ColorRoles.resolve(disabledToken, composerImpl));
            long c33 = ColorRoles.resolve(tokens, composerImpl);
            long unspecified = ColorFormatter.unspecified;
            // Starts from the theme's default chip colors and overrides slots by position: four
            // get transparent, four get unspecified, and the selection colors come from
            // SelectionColorLocals. The argument order must match copy's parameter order exactly.
            FilterChipColors di = ChipColorDefaults.defaultColors(
                    ((ThemeWrapper) composerImpl.consume(ThemeLocals.LOCAL_THEME)).colorScheme, composerImpl)
                    .copy(c, c2, c36, c4, transparent, transparent, transparent, transparent, c5, c6, cb, c7, c8,
                            disabledContainer, c10, c11, c12, disabledIcon, c14, c15, c16, disabledOutline, c18, c19,
                            c20, disabledLabel, c23, c24, c25, disabledSurface, c27, unspecified, unspecified,
                            unspecified, unspecified, c28, c29, disabledSurface2, c30, c31, c32, disabledSurface3, c33);
            // On first composition rememberedValue returns the empty sentinel, so a callback is
            // created and stored; later recompositions reuse that instance, giving the text field
            // a stable lambda.
            Object onValueChange = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (onValueChange == empty) {
                onValueChange = new EmptyValueCallback((byte) 6);
                composerImpl.updateRememberedValue(onValueChange);
            }
            // The integer keys identify these lambdas across recompositions and must stay unique
            // and unchanged for their state to persist.
            ComposableLambdaImpl labelContent = ComposableLambdaKt.composableLambda(1287793728,
                    new LabelContent(this.$label, (byte) 5), composerImpl);
            ComposableLambdaImpl trailingIcon = ComposableLambdaKt.composableLambda(1255197341,
                    new TrailingIconContent(this.$checked, (byte) 7), composerImpl);
            // The trailing integers are packed change and default masks tied to this exact
            // argument list; they must change whenever the arguments do.
            TextFieldComposables.textField(str, (Function1) onValueChange, modifier, this.$enabled, true, null,
                    labelContent, null, null, trailingIcon, null, false, null, null, null, true, 0, 0, null, di,
                    composerImpl, 806903856, 12582912, 4062624);
            // The menu opens only while $checked is true and the field is enabled; disabling the
            // field hides an open menu without clearing $checked.
            boolean mid = (Boolean) this.$checked.getValue() && this.$enabled;
            Object onDismiss = composerImpl.rememberedValue();
            if (onDismiss == empty) {
                // Remembered like onValueChange, so it keeps the $checked instance from the
                // composition that created it.
                onDismiss = new ActionCallback(this.$checked, (byte) 7);
                composerImpl.updateRememberedValue(onDismiss);
            }
            Function0 implementer5 = (Function0) onDismiss;
            List data = this.$items;
            ComposableLambdaImpl icon = this.$leadingIcon;
            Function1 callback = this.$onClick;
            // intValue << 3 & 112 moves the scope's bits 1-3 to bits 4-6, and 6 is ORed in.
            // Example: intValue 20 gives 160 & 112 = 32, so the final flag is 38.
            scope.menu(mid, implementer5, null, null, false, null, 0L, 0.0f,
                    ComposableLambdaKt.composableLambda(1625880804, new FilterChipMenuItems(data, icon, callback,
                            this.$content, this.flags, this.$checked), composerImpl),
                    composerImpl, 48, 6 | intValue << 3 & 112);
        } else {
            // Nothing relevant changed and skipping is allowed, so the group's previous output is
            // kept.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
