/*
 * Supplies defaults for a search bar's input field: colour sets resolved from design tokens,
 * horizontal insets padding and the inputField composable itself. inputField records which
 * parameters changed in packed flag words and fills unset parameters from defaults. It reuses
 * remembered objects across recompositions, builds the modifier chain, decorator and keyboard
 * handling, renders TextFieldCore and launches an effect keyed on focus. createTextFieldColors
 * feeds both createColorScheme and inputField's default colours.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

import com.dortano.receipts.R;

import java.util.WeakHashMap;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.OutlineResolver;
import androidx.compose.ui.graphics.Shape;

public final class SearchBarDefaults {
    /**
     * Used as the second of the three padding values applied to the field's modifier in
     * inputField.
     */
    public static final float SearchBarHorizontalPadding = SearchBarTokenValues.Padding;
    public static final SearchBarDefaults INSTANCE = new SearchBarDefaults();
    public static final PaddingValues defaultContentPadding = new PaddingValues(0.0f, 0.0f, 0.0f, 0.0f);

    /**
     * Resolves the container and divider colours from tokens and pairs them with
     * createTextFieldColors. The colours are resolved again on every call.
     */
    public static SearchBarColorSet createColorScheme(Composer composer) {
        long containerColor = SizeCalculator.colorOf(SearchBarTokenValues.ContainerColor, composer);
        long dividerColor = SizeCalculator.colorOf(SearchViewTokenValues.DividerColor, composer);
        FieldColors inputFieldColors = createTextFieldColors(composer);
        return new SearchBarColorSet(containerColor, dividerColor, inputFieldColors);
    }

    /**
     * Builds padding from the union of the current system-bar and display-cutout insets,
     * restricted to the sides in sides.
     */
    public static SidedInsetsPadding createTextStyle(Composer composer) {
        // the value is unused; the read only loads the holder class
        WeakHashMap holders = InsetsCache.HOLDERS;
        InsetsValue systemBars = ResultUtils.current(composer).systemBars;
        InsetsValue displayCutout = ResultUtils.current(composer).displayCutout;
        UnionIntrinsicMeasure union = new UnionIntrinsicMeasure(systemBars, displayCutout);
        int sides = InsetsSides.HORIZONTAL | 16;
        return new SidedInsetsPadding(union, sides);
    }

    /**
     * Starts from the theme's default field colours and overrides the text, cursor, selection,
     * icon, placeholder, prefix and suffix colours. Each focused and unfocused pair comes from one
     * token, so the two states match. Each disabled colour is a token colour with an opacity
     * applied through ColorValues.withAlpha.
     */
    public static FieldColors createTextFieldColors(Composer composer) {
        ColorSchemeKeyTokens inputTextToken = SearchBarTokenValues.InputTextColor;
        long focusedTextColor = SizeCalculator.colorOf(inputTextToken, composer);
        long unfocusedTextColor = SizeCalculator.colorOf(inputTextToken, composer);
        ColorSchemeKeyTokens disabledInputToken = FieldTokenValues.DisabledInputColor;
        long disabledInputColor = SizeCalculator.colorOf(disabledInputToken, composer);
        float disabledOpacity = FieldTokenValues.DisabledOpacity;
        long disabledTextColor = ColorValues.withAlpha(disabledOpacity, disabledInputColor);
        long cursorColor = SizeCalculator.colorOf(FieldTokenValues.CaretColor, composer);
        CompositionKey selectionKey = SelectionLocals.SELECTION_COLORS;
        // The selection colours are consumed here for the copy and again at the end as input to
        // FieldColorDefaults.defaults.
        SelectionColors selectionColors = (SelectionColors) ((ComposerImpl) composer).consume(selectionKey);
        ColorSchemeKeyTokens leadingIconToken = SearchBarTokenValues.LeadingIconColor;
        long focusedLeadingIconColor = SizeCalculator.colorOf(leadingIconToken, composer);
        long unfocusedLeadingIconColor = SizeCalculator.colorOf(leadingIconToken, composer);
        long disabledLeadingIconBase = SizeCalculator.colorOf(FieldTokenValues.DisabledLeadingIconColor, composer);
        long disabledLeadingIconColor = ColorValues.withAlpha(FieldTokenValues.DisabledLeadingIconOpacity, disabledLeadingIconBase);
        ColorSchemeKeyTokens trailingIconToken = SearchBarTokenValues.TrailingIconColor;
        long focusedTrailingIconColor = SizeCalculator.colorOf(trailingIconToken, composer);
        long unfocusedTrailingIconColor = SizeCalculator.colorOf(trailingIconToken, composer);
        long disabledTrailingIconBase = SizeCalculator.colorOf(FieldTokenValues.DisabledTrailingIconColor, composer);
        long disabledTrailingIconColor = ColorValues.withAlpha(FieldTokenValues.DisabledTrailingIconOpacity, disabledTrailingIconBase);
        ColorSchemeKeyTokens placeholderToken = SearchBarTokenValues.PlaceholderColor;
        long focusedPlaceholderColor = SizeCalculator.colorOf(placeholderToken, composer);
        long unfocusedPlaceholderColor = SizeCalculator.colorOf(placeholderToken, composer);
        // The disabled placeholder reuses the disabled input token and opacity, so it matches the
        // disabled text colour rather than deriving from the placeholder token.
        long disabledPlaceholderColor = ColorValues.withAlpha(disabledOpacity, SizeCalculator.colorOf(disabledInputToken, composer));
        ColorSchemeKeyTokens prefixToken = FieldTokenValues.PrefixColor;
        long focusedPrefixColor = SizeCalculator.colorOf(prefixToken, composer);
        long unfocusedPrefixColor = SizeCalculator.colorOf(prefixToken, composer);
        // Prefix and suffix apply the shared disabledOpacity to their own tokens, whereas the
        // icons have their own disabled tokens and opacities.
        long disabledPrefixColor = ColorValues.withAlpha(disabledOpacity, SizeCalculator.colorOf(prefixToken, composer));
        ColorSchemeKeyTokens suffixToken = FieldTokenValues.SuffixColor;
        long focusedSuffixColor = SizeCalculator.colorOf(suffixToken, composer);
        long unfocusedSuffixColor = SizeCalculator.colorOf(suffixToken, composer);
        long disabledSuffixColor = ColorValues.withAlpha(disabledOpacity, SizeCalculator.colorOf(suffixToken, composer));
        long transparent = ColorValues.TRANSPARENT;
        long unspecified = ColorValues.UNSPECIFIED;
        CompositionKey themeKey = ThemeLocals.LOCAL_THEME;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        return FieldColorDefaults.defaults(((ThemeWrapper) composerImpl.consume(themeKey)).colorScheme, (SelectionColors) composerImpl.consume(selectionKey))
                .copy(focusedTextColor, unfocusedTextColor, disabledTextColor, unspecified, transparent, transparent, transparent, unspecified,
                cursorColor, unspecified, selectionColors, unspecified, unspecified, unspecified, unspecified,
                focusedLeadingIconColor, unfocusedLeadingIconColor, disabledLeadingIconColor, unspecified,
                focusedTrailingIconColor, unfocusedTrailingIconColor, disabledTrailingIconColor, unspecified,
                unspecified, unspecified, unspecified, unspecified,
                focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor, unspecified,
                unspecified, unspecified, unspecified, unspecified,
                focusedPrefixColor, unfocusedPrefixColor, disabledPrefixColor, unspecified,
                focusedSuffixColor, unfocusedSuffixColor, disabledSuffixColor, unspecified);
    }

    /**
     * Composes the search field, keeping per-parameter change flags so the body can be skipped
     * when no relevant input changed.
     */
    public final void inputField(
            final TextFieldState state,
            final Function1 onQueryChange,
            final Function1 onSearch,
            Modifier modifier,
            boolean enabled,
            TextStyle textStyle,
            ComposableLambdaImpl placeholder,
            ComposableLambdaImpl leadingIcon,
            ComposableLambdaImpl trailingIcon,
            ScrollState sizeSource,
            Shape outlineFactory,
            FieldColors colors,
            Composer composer,
            final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Must be balanced by endRestartGroup at the end, which both the executing path and the
        // skipping path reach.
        composerImpl.startRestartGroup(1994562483);
        int dirty;
        // Parameter n owns three bits starting at bit 3n+1. When the caller left a slot unset, the
        // composer is asked, and 4<<3n (changed) or 2<<3n (same) is stored. For slot 1 the mask is
        // 48, changed is 32 and same is 16.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onQueryChange) ? 32 : 16;
        }
        // the third slot always holds false
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(false) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onSearch) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        // 1769472 equals 6<<15 | 6<<18, so slots 5 and 6, the two after modifier, get both flag
        // bits without asking the composer.
        int dirty2 = 1769472 | dirty;
        if ((12582912 & changed) == 0) {
            // If slot 7 (mask 12582912) was left unset, 5963776, which is 1769472 + 4194304, also
            // stores 2<<21 there.
            dirty2 = 5963776 | dirty;
        }
        if ((100663296 & changed) == 0) {
            dirty2 |= composerImpl.changedInstance(placeholder) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty2 |= composerImpl.changedInstance(leadingIcon) ? 536870912 : 268435456;
        }
        int stateFlag = 1;
        ScrollState sizeSource2;
        TextStyle textStyle2;
        boolean enabled2;
        Shape outlineFactoryB;
        FieldColors colorScheme;
        // 306783379 selects bit 0 plus bit 3n+1 of all ten slots, and 306783378 is the same mask
        // without bit 0. The body is skipped only when every slot has that bit set and bit 0 is
        // clear. For example, if onQueryChange changed, slot 1 holds 32, bit 4 is clear, and the
        // body runs.
        if (composerImpl.shouldExecute((306783379 & dirty2) != 306783378, dirty2 & 1)) {
            composerImpl.startDefaults();
            FieldColors resolvedColors;
            int dirty3;
            // When bit 0 of changed is set and the defaults are still valid, the caller's values
            // are kept. Otherwise textStyle, sizeSource, shape and colours are replaced by
            // defaults, and enabled is set to true.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                textStyle2 = textStyle;
                sizeSource2 = sizeSource;
                outlineFactoryB = outlineFactory;
                resolvedColors = colors;
                // -29360129 is ~(7<<22), so both branches clear all three bits of slot 7.
                dirty3 = dirty2 & -29360129;
            } else {
                textStyle2 = (TextStyle) composerImpl.consume(TextStyleLocals.LOCAL);
                sizeSource2 = AbstractTokenBase.rememberSizeSource(composerImpl);
                outlineFactoryB = OutlineResolver.fromToken(SearchBarTokenValues.InputFieldShape, composerImpl);
                resolvedColors = createTextFieldColors(composerImpl);
                dirty3 = dirty2 & -29360129;
                enabled = true;
            }
            composerImpl.endDefaults();
            composerImpl.startReplaceGroup(-860604984);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Takes the NodeModifier from the remembered slot and creates it through
            // TextUtils2.collectInto only when the slot is empty. The same object feeds the focus
            // read, the decorator, the container and TextFieldCore.
            NodeModifier nodeModifier = (NodeModifier) (remembered == empty ? TextUtils2.collectInto(composerImpl) : remembered);
            composerImpl.endReplaceGroup();
            // focused is read from state collected off that NodeModifier. It drives the text
            // colour, the container and the focus effect.
            boolean focused = (Boolean) HashCodeUtils.collectState(nodeModifier, composerImpl, 0).getValue();
            Object remembered2 = composerImpl.rememberedValue();
            ClickHandler adapterWrapperNode = (ClickHandler) (remembered2 == empty ? StringBuilderFactory.create(composerImpl) : remembered2);
            SheetHost sheetHost = (SheetHost) composerImpl.consume(CompositionLocals.SHEET_HOST);
            // Both localized labels go into the semantics lambda, and a change in either one
            // rebuilds it.
            String searchLabel = CommonUtils6.stringResource(composerImpl, R.string.m3c_search_bar_search);
            String suggestionsLabel = CommonUtils6.stringResource(composerImpl, R.string.m3c_suggestions_available);
            long styleColor = textStyle2.color();
            // 16 marks a colour that is not set
            long j = styleColor == 16L ? resolvedColors.textColor(enabled, false, focused) : styleColor;
            // The merged style carries j as its colour, so an explicit style colour takes
            // precedence over the field colours.
            TextStyle mergedStyle = textStyle2.merge(new TextStyle(j, 0L, null, 0L, 0, 0, 0L, 16777214));
            float startPadding = MaterialMotionDefaults.FullRotation;
            float endPadding = MaterialMotionDefaults.DoubleRotation;
            // The modifier is padded first, then attached to the remembered ClickHandler.
            Modifier paddedModifier = RequesterModifiers.requester(androidx.compose.foundation.layout.b.q(modifier, startPadding, SearchBarHorizontalPadding, endPadding, 8), adapterWrapperNode);
            // 7168 masks slot 3, which holds onSearch, and 2048 is its changed value. The focus
            // callback is therefore rebuilt only when onSearch changed or nothing has been
            // remembered yet.
            int searchChanged = (dirty3 & 7168) == 2048 ? 1 : 0;
            Object remembered3 = composerImpl.rememberedValue();
            if (searchChanged != 0 || remembered3 == empty) {
                remembered3 = new ResultDispatcher(onSearch, (byte) 28);
                composerImpl.updateRememberedValue(remembered3);
            }
            Modifier focusModifier = AtomicFactory.onFocusChanged(paddedModifier, (Function1) remembered3);
            // 896 masks slot 2 and 256 is its changed value, so a change reported there also
            // rebuilds the semantics lambda.
            boolean labelsChanged = composerImpl.changed(searchLabel) | (dirty3 & 896) == 256 | composerImpl.changed(suggestionsLabel);
            Object remembered4 = composerImpl.rememberedValue();
            if (labelsChanged || remembered4 == empty) {
                remembered4 = new FieldValueAction(searchLabel, suggestionsLabel);
                composerImpl.updateRememberedValue(remembered4);
            }
            Modifier semanticsModifier = SemanticsSupport.semantics(focusModifier, false, (Function1) remembered4);
            LineLimits lineLimits = LineLimits.SINGLE_LINE;
            ColorFilterRef colorFilterRef = new ColorFilterRef(resolvedColors.cursorColor);
            KeyboardConfig keyboardConfig = new KeyboardConfig(0, 3, 119);
            int stateBits = dirty3 & 14;
            // Rebuilt when onQueryChange's slot equals 32 or state's slot equals 4. stateFlag is
            // always 1, so it only turns the state test into 0 or 1.
            int actionChanged = ((dirty3 & 112) == 32 ? 1 : 0) | (stateBits != 4 ? 0 : stateFlag);
            Object remembered5 = composerImpl.rememberedValue();
            if (actionChanged != 0 || remembered5 == empty) {
                remembered5 = new SearchActionHandler(onQueryChange, state);
                composerImpl.updateRememberedValue(remembered5);
            }
            KeyboardActionCallback keyboardAction = (KeyboardActionCallback) remembered5;
            ComposableLambdaImpl actionButton;
            // A null leadingIcon leaves actionButton null; otherwise the icon is wrapped as a
            // composable lambda. Each branch uses its own group key, so switching between them
            // replaces that part of the composition.
            if (leadingIcon == null) {
                composerImpl.startReplaceGroup(-858271801);
                composerImpl.endReplaceGroup();
                actionButton = null;
            } else {
                composerImpl.startReplaceGroup(-858271800);
                actionButton = ComposableLambdaKt.Y(314348414, new SwitchedComposable(leadingIcon, (byte) 4), composerImpl);
                composerImpl.endReplaceGroup();
            }
            ComposableLambdaImpl trailingContent;
            // The trailing icon follows the same pattern, wrapped with variant 5 instead of 4.
            if (trailingIcon == null) {
                composerImpl.startReplaceGroup(-858063388);
                composerImpl.endReplaceGroup();
                trailingContent = null;
            } else {
                composerImpl.startReplaceGroup(-858063387);
                trailingContent = ComposableLambdaKt.Y(581893311, new SwitchedComposable(trailingIcon, (byte) 5), composerImpl);
                composerImpl.endReplaceGroup();
            }
            PaddingValues contentPadding = new PaddingValues(16.0f, 16.0f, 16.0f, 16.0f);
            FieldColors decoratorColors = resolvedColors;
            ComposableLambdaImpl container = ComposableLambdaKt.Y(-1551441816, new SearchFieldContainer(decoratorColors, enabled, focused, outlineFactoryB, nodeModifier), composerImpl);
            InsideAlignment alignment = new InsideAlignment(0);
            enabled2 = enabled;
            colorScheme = decoratorColors;
            SearchFieldDecorator decorator = new SearchFieldDecorator(state, alignment, lineLimits, null, placeholder, actionButton, trailingContent, null, enabled2, false, nodeModifier, contentPadding, colorScheme, container);
            // Shifting by 9 moves slot 5 (bits 16–18) onto bits 7–9 and slot 6 (bits 19–21) onto
            // bits 10–12. The masks 896 and 7168 then pick them up for the flag word passed to
            // TextFieldCore.render.
            int shifted = dirty3 >> 9;
            TextFieldCore.render(state, semanticsModifier, enabled2, false, null, mergedStyle, keyboardConfig, keyboardAction, lineLimits, nodeModifier, colorFilterRef, decorator, sizeSource2, composerImpl,
                    stateBits | 102236160 | shifted & 896 | shifted & 7168 | 24576, 384, 512);
            Boolean effectKey = Boolean.FALSE;
            // The effect object is rebuilt when focused or the SheetHost changes, and it is
            // launched with the constant key FALSE.
            boolean effectChanged = composerImpl.changed(focused) | composerImpl.changedInstance(sheetHost);
            Object remembered6 = composerImpl.rememberedValue();
            if (effectChanged || remembered6 == empty) {
                remembered6 = new FocusReleaseTask(focused, sheetHost, null);
                composerImpl.updateRememberedValue(remembered6);
            }
            Effects.launch(composerImpl, (Function2) remembered6, effectKey);
        } else {
            // The skipping path keeps the caller's arguments, so the restart lambda below replays
            // them unchanged.
            composerImpl.skipToGroupEnd();
            enabled2 = enabled;
            textStyle2 = textStyle;
            sizeSource2 = sizeSource;
            outlineFactoryB = outlineFactory;
            colorScheme = colors;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // When a scope is returned, UpdateContentLambda is registered to call inputField again
        // with these values and the caller's original changed word, not the computed dirty flags.
        if (scope != null) {
            scope.updateScope(new UpdateContentLambda(this, state, onQueryChange, onSearch, modifier, enabled2, textStyle2, placeholder, leadingIcon, trailingIcon, sizeSource2, outlineFactoryB, colorScheme, changed));
        }
    }
}
