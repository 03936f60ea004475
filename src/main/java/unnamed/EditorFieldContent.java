/*
 * Implements a two-argument function whose behaviour is picked by a byte code fixed at
 * construction, so one class serves as many small Compose content lambdas and callbacks that all
 * read a single MutableState. For most codes the arguments are a Composer and Compose's
 * changed-flags integer. The body then either skips or reads the state's current value and emits
 * text, an icon, a switch, a button or a box layout node. Codes 8 and 13 instead take an editor
 * field and a string and pass both to a two-argument function held in the state. Click actions for
 * the emitted buttons are cached in the composition, and some are rebuilt when the state object
 * changes. Codes 2 and 15 nest a new instance with codes 3 and 16 as the button's icon content.
 */
package unnamed;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ImageResourcesKt;
import kotlin.text.StringsKt;

import androidx.compose.ui.node.LayoutNode;

import com.sydelio.core.common.util.FormatStyle;
import com.sydelio.feature.itemeditor.ActiveField;
import com.sydelio.feature.itemeditor.PackageActiveField;
import com.sydelio.hardware.scanner.ScannerId;
import com.sydelio.ui.common.locale.Language;
import com.sydelio.ui.designsystem.theme.ThemeContrast;
import com.sydelio.ui.designsystem.theme.ThemeMode;

import java.util.Iterator;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.jetbrains.compose.resources.StringResource;
import kotlin.jvm.functions.Function1;

/**
 * One instance stands for one lambda; the byte decides which branch of invoke runs, and the state
 * is the only data it carries, so two instances with different codes can share a state and stay in
 * step.
 */
public final class EditorFieldContent implements Function2 {
    /**
     * Branch selector for invoke. Codes without their own case, such as 28, fall to the default
     * branch, which renders a clickable item.
     */
    public final byte adRequestHandler;
    /**
     * Read on every call rather than copied at construction, so each invocation sees the latest
     * value. Its value type depends on the code: a String, Boolean, Integer, summary object,
     * ScannerId or Function2.
     */
    public final MutableState valueState;

    /**
     * Only stores the two values; the cast of the state's value happens later in invoke, so a
     * state holding the wrong type for the code fails at call time, not here.
     */
    public EditorFieldContent(MutableState mutableState, byte b) {
        this.adRequestHandler = b;
        this.valueState = mutableState;
    }

    /**
     * Every branch returns Unit. The casts of obj and obj2 rely on the caller passing the types
     * the chosen code expects: a Composer and Integer for the composable codes, a field and String
     * for 8 and 13. Any other types raise ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.adRequestHandler;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.valueState;
        // Modifier.Companion is the empty modifier that the semantics calls below extend, and the
        // Empty sentinel marks a remembered slot that has not yet been filled.
        Modifier modifierCompanion = ModifierCompanion.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        switch (b) {
            // Shows a localized label for the language whose name is stored in state. The stored
            // string must equal an entry's name lowercased, so an uppercase or null value matches
            // nothing and gets the default label.
            case 24:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    // Compose skipping rule: when the low two bits of the changed flags equal 2,
                    // the caller reports unchanged inputs and the composer may skip.
                    // skipToGroupEnd then keeps the earlier output, so the state is not read at
                    // all in that pass.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Object match = null;
                        Iterator iterator = Language.getEntries().iterator();
                        while (iterator.hasNext()) {
                            Object entry = iterator.next();
                            // Locale.ROOT keeps the lowercasing independent of the device locale,
                            // so the same entry name always produces the same key for comparison.
                            String entryName = ((Language) entry).name().toLowerCase(Locale.ROOT);
                            // Comparing from the entry name side means a null state value is not
                            // dereferenced; the loop simply finds no match and language stays
                            // null.
                            if (entryName.equals((String) mutableState.getValue())) {
                                match = entry;
                                break;
                            }
                        }
                        Language language = (Language) match;
                        int index = -1;
                        if (language != null) {
                            // The switch map turns the ordinal into the case number of the mapped
                            // when. A null language keeps -1, which takes the default path like
                            // any value other than 1 or 2.
                            index = SettingsWhenMappings.$SwitchMap$com$sydelio$ui$common$locale$Language[language.ordinal()];
                        }
                        String label;
                        // Case 1 gives the first label, case 2 the second, and everything else,
                        // including -1 for no match, the default.
                        if (index != 1) {
                            if (index != 2) {
                                // Each branch opens a replace group with its own key, so when the
                                // selection changes between recompositions the composer replaces
                                // the old branch's slots instead of misreading them.
                                composer.startReplaceGroup(-1675911132);
                                label = ColumnLookup.resolveString((StringResource) StringResources.defaultLanguageLabel.getValue(), composer);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1675914139);
                                label = ColumnLookup.resolveString((StringResource) StringResources.secondLanguageLabel.getValue(), composer);
                                composer.endReplaceGroup();
                            }
                        } else {
                            composer.startReplaceGroup(-1675917531);
                            label = ColumnLookup.resolveString((StringResource) StringResources.firstLanguageLabel.getValue(), composer);
                            composer.endReplaceGroup();
                        }
                        TextLabels.text(label, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262142);
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
            // Same lookup as the language branch, run over ThemeMode entries. A stored name that
            // matches no mode, or null, shows the default mode label.
            case 25:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Object match = null;
                        Iterator iterator = ThemeMode.getEntries().iterator();
                        while (iterator.hasNext()) {
                            Object entry = iterator.next();
                            String entryName = ((ThemeMode) entry).name().toLowerCase(Locale.ROOT);
                            if (entryName.equals((String) mutableState.getValue())) {
                                match = entry;
                                break;
                            }
                        }
                        ThemeMode mode = (ThemeMode) match;
                        int index = -1;
                        if (mode != null) {
                            index = SettingsWhenMappings.$SwitchMap$com$sydelio$ui$designsystem$theme$ThemeMode[mode.ordinal()];
                        }
                        String label;
                        // Case 1 selects the first mode label and case 2 the second; the group
                        // keys differ from the language branch so the two lambdas never share slot
                        // identities.
                        if (index != 1) {
                            if (index != 2) {
                                composer.startReplaceGroup(-1527174041);
                                label = ColumnLookup.resolveString((StringResource) StringResources.defaultThemeModeLabel.getValue(), composer);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1527176857);
                                label = ColumnLookup.resolveString((StringResource) StringResources.secondThemeModeLabel.getValue(), composer);
                                composer.endReplaceGroup();
                            }
                        } else {
                            composer.startReplaceGroup(-1527180024);
                            label = ColumnLookup.resolveString((StringResource) StringResources.firstThemeModeLabel.getValue(), composer);
                            composer.endReplaceGroup();
                        }
                        TextLabels.text(label, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262142);
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
            // Same lookup again over ThemeContrast entries. The matched contrast's mapped case
            // picks one of three labels, with -1 for no match landing on the default.
            case 26:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Object match = null;
                        Iterator iterator = ThemeContrast.getEntries().iterator();
                        while (iterator.hasNext()) {
                            Object entry = iterator.next();
                            String entryName = ((ThemeContrast) entry).name().toLowerCase(Locale.ROOT);
                            if (entryName.equals((String) mutableState.getValue())) {
                                match = entry;
                                break;
                            }
                        }
                        ThemeContrast contrast = (ThemeContrast) match;
                        int index = -1;
                        if (contrast != null) {
                            index = SettingsWhenMappings.$SwitchMap$com$sydelio$ui$designsystem$theme$ThemeContrast[contrast.ordinal()];
                        }
                        String label;
                        if (index != 1) {
                            if (index != 2) {
                                composer.startReplaceGroup(1238173291);
                                label = ColumnLookup.resolveString((StringResource) StringResources.defaultContrastLabel.getValue(), composer);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1238170183);
                                label = ColumnLookup.resolveString((StringResource) StringResources.secondContrastLabel.getValue(), composer);
                                composer.endReplaceGroup();
                            }
                        } else {
                            composer.startReplaceGroup(1238166569);
                            label = ColumnLookup.resolveString((StringResource) StringResources.firstContrastLabel.getValue(), composer);
                            composer.endReplaceGroup();
                        }
                        TextLabels.text(label, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262142);
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
            // Shows the state string only when it contains a non-whitespace character. An empty or
            // all-space value emits nothing, but it still opens an empty replace group so the
            // group structure stays balanced.
            case 5:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        if (!StringsKt.isBlank((CharSequence) mutableState.getValue())) {
                            composer.startReplaceGroup(-327061465);
                            TextLabels.text((String) mutableState.getValue(), null, 0L, null, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, composer, 0, 0, 262142);
                        } else {
                            composer.startReplaceGroup(-1548950640);
                        }
                        // The single endReplaceGroup closes whichever group the branch above
                        // opened; both paths must open exactly one group for this to stay
                        // balanced.
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Passes the state's Boolean straight to the read-only switch, so the switch reflects
            // the value at the time of composition and redraws when the state changes.
            case 7:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        SwitchComponents.INSTANCE.readOnlySwitch((Boolean) mutableState.getValue(), null, composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Not a composable. obj is the active item field and obj2 its new text, forwarded to
            // the handler currently held in state, so replacing that handler redirects later edits
            // without making a new instance.
            case 8:
                {
                    ActiveField field = (ActiveField) obj;
                    String text = (String) obj2;
                    ((Function2) mutableState.getValue()).invoke(field, text);
                    return unit;
                }
            // Package-editor counterpart of code 8, with the same forwarding to the stored handler
            // but typed to the package field enum.
            case 13:
                {
                    PackageActiveField field = (PackageActiveField) obj;
                    String text = (String) obj2;
                    ((Function2) mutableState.getValue()).invoke(field, text);
                    return unit;
                }
            // Shows the state string as it is, with no fallback, so the caller must keep a
            // non-null string in state for this code.
            case 18:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        TextLabels.text((String) mutableState.getValue(), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Shows the stored port as decimal text, for example 10001 becomes "10001". When the
            // state holds null, the hint text with an example port is shown instead.
            case 20:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Integer value = (Integer) mutableState.getValue();
                        String text;
                        if (value == null || (text = String.valueOf(value.intValue())) == null) {
                            text = "Scale port (ex. 10001)";
                        }
                        TextLabels.text(text, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // A null state value shows the fixed English text "Not set"; any non-null string, even
            // an empty one, is shown as it is.
            case 21:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        String value = (String) mutableState.getValue();
                        TextLabels.text(value == null ? "Not set" : value, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Like code 21, but the null fallback comes from a string resource. Both paths open a
            // replace group so the resource lookup owns its own slots only when it runs.
            case 22:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        String value = (String) mutableState.getValue();
                        if (value == null) {
                            composer.startReplaceGroup(-163808584);
                            value = ColumnLookup.resolveString((StringResource) StringResources.notSet.getValue(), composer);
                        } else {
                            composer.startReplaceGroup(-163809173);
                        }
                        composer.endReplaceGroup();
                        TextLabels.text(value, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // A null value shows a hint describing the expected host form; a non-null value,
            // including an empty string, replaces the hint.
            case 23:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        String value = (String) mutableState.getValue();
                        TextLabels.text(value == null ? "Scale hostname or IP address (ex: 192.168.1.50)" : value, null, 0L, null,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // The semantics lambda is built on first composition, when the slot holds Empty, and
            // reused afterwards, so the modifier stays equal across recompositions. The content
            // lambda held in state is laid out inside it.
            case 0:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == empty) {
                            rememberedValue = new ContentSemantics((byte) 17);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ContentLayouts.layout(SemanticsModifierKt.semantics(modifierCompanion, false, (Function1) rememberedValue),
                                (Function2) mutableState.getValue(), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // The click action captures this state and is created only when its slot is empty, so
            // later passes reuse the first action instead of allocating a new one.
            case 1:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == empty) {
                            rememberedValue = new StateActions(mutableState, (byte) 13);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        IconButtons.iconButton((Function0) rememberedValue, null, false, null, null, IconButtonContents.content,
                                composer, 1572870, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // changed() reports whether this state object differs from the one seen last time. If
            // so, the click action is rebuilt so it never holds an older state. The icon is a
            // remembered composable lambda: a code 3 instance over the same state.
            case 2:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        boolean changed = composer.changed(mutableState);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new StateActions(mutableState, (byte) 16);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        IconButtons.iconButton((Function0) rememberedValue, null, false, null, null,
                                ComposableLambdas.remember(-935348893,
                                        new EditorFieldContent(mutableState, (byte) 3), composer),
                                composer, 1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Picks the on or off drawable from the Boolean in state, then reads the state again
            // for the matching content description. Each description lookup sits in its own
            // replace group so toggling swaps them cleanly.
            case 3:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Painter painter = ImageResourcesKt.painterResource(
                                ((Boolean) mutableState.getValue()).booleanValue()
                                        ? (DrawableResource) AppIcons.toggledOnIcon.getValue()
                                        : (DrawableResource) AppIcons.toggledOffIcon.getValue(),
                                composer, 0);
                        String description;
                        if ((Boolean) mutableState.getValue()) {
                            composer.startReplaceGroup(-1222106997);
                            description = ColumnLookup.resolveString((StringResource) ActionStrings.toggledOnLabel.getValue(), composer);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1222102837);
                            description = ColumnLookup.resolveString((StringResource) StateStrings.toggledOffLabel.getValue(), composer);
                            composer.endReplaceGroup();
                        }
                        // The painter and description chosen above are handed over together; both
                        // come from the same state read within one pass, so the icon and its
                        // spoken text agree.
                        IconViews.icon(painter, description, null, 0L, composer, 8, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Icon button whose click action is remembered once per slot, with trailing icon
            // content that does not depend on the state.
            case 4:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == empty) {
                            rememberedValue = new StateActions(mutableState, (byte) 28);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        IconButtons.iconButton((Function0) rememberedValue, null, false, null, null, TrailingIconContents.content,
                                composer, 1572870, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Text button with a fixed label and a click handler built over this state, created
            // once when the slot is empty.
            case 6:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == empty) {
                            rememberedValue = new StateHandlers(mutableState, (byte) 6);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ComposeNodes.textButton((Function0) rememberedValue, null, false, null, null, null, ButtonLabels.label,
                                composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Fills the timestamp label with the summary's time in short format. With no summary
            // or no timestamp the placeholder "--" is inserted, so the template still renders with
            // "--" in place of the date.
            case 9:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        String dateText = "--";
                        StringResource label = (StringResource) DateStrings.timestampLabel.getValue();
                        ItemSummary summary = (ItemSummary) mutableState.getValue();
                        if (summary != null) {
                            kotlin.time.Instant timestamp = summary.timestamp;
                            if (timestamp != null) {
                                // The short format style and the extra argument 2 go to the
                                // project's formatter; the result replaces "--" only when a
                                // timestamp exists.
                                dateText = DateFormats.formatDateTime(timestamp, java.time.format.FormatStyle.SHORT, 2);
                            }
                        }
                        TextLabels.text(ColumnLookup.formatString(label, new Object[]{dateText}, composer), null, 0L, null, 0L,
                                null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245758);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Shows the scanner's name, or a localized unknown-scanner text when there is no
            // scanner or it reports no name. Both paths open a replace group so the fallback
            // lookup keeps its own slots.
            case 10:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        ScannerId scannerId = (ScannerId) mutableState.getValue();
                        String name = null;
                        if (scannerId != null) {
                            name = scannerId.getName();
                        }
                        if (name == null) {
                            composer.startReplaceGroup(-584790671);
                            name = ColumnLookup.resolveString((StringResource) StringResources.unknownScanner.getValue(), composer);
                        } else {
                            composer.startReplaceGroup(-584791229);
                        }
                        composer.endReplaceGroup();
                        TextLabels.text(name, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Dialog text button whose click callback is rebuilt whenever changed() reports a
            // different state object, so the callback acts on the state this lambda currently
            // holds.
            case 11:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        boolean changed = composer.changed(mutableState);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new StateCallbacks(mutableState, (byte) 7);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ComposeNodes.textButton((Function0) rememberedValue, null, false, null, null, null,
                                DialogButtonLabels.label, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Emits a box layout node by hand, with cached semantics, and runs the stored content
            // lambda as its children.
            case 12:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == empty) {
                            rememberedValue = new HostSemantics((byte) 10);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Modifier modifier = SemanticsModifierKt.semantics(modifierCompanion, false, (Function1) rememberedValue);
                        // Layout node that hosts the stored content
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        // The position's composite key hash is folded to an int and stored on the
                        // node below.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeNodes.materialize(composer, modifier);
                        // On first composition a new UI node is created from the node constructor;
                        // on later passes the existing node at this position is reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        // The node is configured in a fixed order: measure policy, composition
                        // locals, key hash, a reconcile step, then the materialized modifier.
                        NodeUpdater.set(composer, LayoutConstants.SET_MEASURE_POLICY, measurePolicy);
                        NodeUpdater.set(composer, LayoutConstants.SET_LOCALS, localMap);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(composer, LayoutConstants.SET_KEY_HASH, keyHashValue);
                        NodeUpdater.reconcile(composer);
                        NodeUpdater.set(composer, LayoutConstants.SET_MODIFIER, materialized);
                        ((Function2) mutableState.getValue()).invoke(composer, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Same timestamp label as code 9, but read from a package summary; a missing summary
            // or timestamp again shows "--".
            case 14:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        String dateText = "--";
                        StringResource label = (StringResource) DateStrings.timestampLabel.getValue();
                        PackageSummary summary = (PackageSummary) mutableState.getValue();
                        if (summary != null) {
                            kotlin.time.Instant timestamp = summary.timestamp;
                            if (timestamp != null) {
                                dateText = DateFormats.formatDateTime(timestamp, java.time.format.FormatStyle.SHORT, 2);
                            }
                        }
                        TextLabels.text(ColumnLookup.formatString(label, new Object[]{dateText}, composer), null, 0L, null, 0L,
                                null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245758);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Mirrors code 2: the click callback is rebuilt when the state object changes, and the
            // button content is a remembered code 16 instance over the same state.
            case 15:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        boolean changed = composer.changed(mutableState);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new StateCallbacks(mutableState, (byte) 24);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        IconButtons.iconButton((Function0) rememberedValue, null, false, null, null,
                                ComposableLambdas.remember(1817090231,
                                        new EditorFieldContent(mutableState, (byte) 16), composer),
                                composer, 1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Toggle icon for the code 15 button, using the same drawable and description choice
            // as code 3 but with its own group keys.
            case 16:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Painter painter = ImageResourcesKt.painterResource(
                                ((Boolean) mutableState.getValue()).booleanValue()
                                        ? (DrawableResource) AppIcons.toggledOnIcon.getValue()
                                        : (DrawableResource) AppIcons.toggledOffIcon.getValue(),
                                composer, 0);
                        String description;
                        if ((Boolean) mutableState.getValue()) {
                            composer.startReplaceGroup(-1827967393);
                            description = ColumnLookup.resolveString((StringResource) ActionStrings.toggledOnLabel.getValue(), composer);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1827964257);
                            description = ColumnLookup.resolveString((StringResource) StateStrings.toggledOffLabel.getValue(), composer);
                            composer.endReplaceGroup();
                        }
                        IconViews.icon(painter, description, null, 0L, composer, 8, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Confirm-style text button whose callback over this state is created once when the
            // slot is empty.
            case 17:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == empty) {
                            rememberedValue = new StateCallbacks(mutableState, (byte) 26);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ComposeNodes.textButton((Function0) rememberedValue, null, false, null, null, null, ConfirmLabels.label,
                                composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Text button using a shared label, with a listener over this state remembered on
            // first composition.
            case 19:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == empty) {
                            rememberedValue = new StateListeners(mutableState, (byte) 6);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ComposeNodes.textButton((Function0) rememberedValue, null, false, null, null, null, UiHelpers.buttonLabel,
                                composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Icon button with fixed action content and a listener over this state, created once
            // per slot.
            case 27:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == empty) {
                            rememberedValue = new StateListeners(mutableState, (byte) 10);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        IconButtons.iconButton((Function0) rememberedValue, null, false, null, null, ActionIconContents.content,
                                composer, 1572870, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Every code without its own case lands here and renders a clickable item. Its click
            // handler is rebuilt when changed() reports a new state object, otherwise the
            // remembered one is reused.
            default:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        boolean changed = composer.changed(mutableState);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new StateClickHandlers(mutableState, (byte) 5);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        UiHelpers.clickableItem((Function0) rememberedValue, null, false, composer, 0, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
