package unnamed;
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
 * One Function2 that stands in for many small lambdas. The byte tag adRequestHandler picks the
 * case and is fixed for the life of the instance. The composable cases take (Composer, boxed
 * change flags), cases 8 and 13 take (field, text), and every case returns Unit.
 */
public final class EditorFieldContent implements Function2 {
    public final byte adRequestHandler;
    public final MutableState valueState;

    /**
     * All code in the chosen case shares this one state, and the nested instances built in cases 2
     * and 15 receive it too.
     */
    public EditorFieldContent(MutableState mutableState, byte b) {
        this.adRequestHandler = b;
        this.valueState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.adRequestHandler;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.valueState;
        switch (b) {
            case 24:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Object match = null;
                        Iterator iterator = Language.getEntries().iterator();
                        while (iterator.hasNext()) {
                            Object entry = iterator.next();
                            // Names are lowercased with Locale.ROOT so the comparison does not
                            // depend on the device locale. The stored string must already be
                            // lowercase to match; one with capitals matches nothing.
                            String entryName = ((Language) entry).name().toLowerCase(Locale.ROOT);
                            // The first entry whose lowercased name equals the stored string wins.
                            // A null or unknown stored value leaves match null.
                            if (entryName.equals((String) mutableState.getValue())) {
                                match = entry;
                                break;
                            }
                        }
                        Language language = (Language) match;
                        int index = -1;
                        if (language != null) {
                            // The mapping table is indexed by ordinal. Only results 1 and 2 get
                            // their own labels; any other entry, and no match (index -1), fall to
                            // the default label.
                            index = SettingsWhenMappings.$SwitchMap$com$sydelio$ui$common$locale$Language[language.ordinal()];
                        }
                        String label;
                        // Each of the three branches opens and closes its own replace group with a
                        // distinct key. That way a change of label replaces the group instead of
                        // reusing another branch's slots.
                        if (index != 1) {
                            if (index != 2) {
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
                        // Returns here so the skip path below runs only when shouldExecute is
                        // false.
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
            case 25:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Object match = null;
                        Iterator iterator = ThemeMode.getEntries().iterator();
                        while (iterator.hasNext()) {
                            Object entry = iterator.next();
                            // Same lookup as the language case: a lowercase exact match, with no
                            // match giving index -1.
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
                        // Index 1 and 2 pick dedicated labels; everything else, including -1,
                        // shows the default theme mode label.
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
            case 26:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Object match = null;
                        Iterator iterator = ThemeContrast.getEntries().iterator();
                        while (iterator.hasNext()) {
                            Object entry = iterator.next();
                            // Same lookup as the language case, over the contrast entries.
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
                        // Index 1 and 2 pick dedicated labels; everything else, including -1,
                        // shows the default contrast label.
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
            case 5:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Blank text, including whitespace only, renders nothing.
                        if (!StringsKt.isBlank((CharSequence) mutableState.getValue())) {
                            composer.startReplaceGroup(-327061465);
                            TextLabels.text((String) mutableState.getValue(), null, 0L, null, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, composer, 0, 0, 262142);
                        } else {
                            // The empty branch still opens a group so the shared end(false) below
                            // always has one to close.
                            composer.startReplaceGroup(-1548950640);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Shows the Boolean from state as a switch with no change handler.
                        SwitchComponents.INSTANCE.readOnlySwitch((Boolean) mutableState.getValue(), null, composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Not composable: a plain (field, text) callback that forwards to the function
                    // currently in state. Because the function is read on each call, replacing it
                    // in state takes effect without rebuilding this adapter.
                    ActiveField field = (ActiveField) obj;
                    String text = (String) obj2;
                    ((Function2) mutableState.getValue()).invoke(field, text);
                    return unit;
                }
            case 13:
                {
                    // Same forwarding as case 8, for package fields.
                    PackageActiveField field = (PackageActiveField) obj;
                    String text = (String) obj2;
                    ((Function2) mutableState.getValue()).invoke(field, text);
                    return unit;
                }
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
            case 20:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Integer value = (Integer) mutableState.getValue();
                        String text;
                        // A stored port shows as its decimal digits, so 10001 shows "10001"; null
                        // shows the hint text.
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
            case 21:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        String value = (String) mutableState.getValue();
                        // null shows the fixed English "Not set", not the localized resource used
                        // in case 22.
                        TextLabels.text(value == null ? "Not set" : value, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        String value = (String) mutableState.getValue();
                        // null resolves the localized not-set string inside its own group; a
                        // present value opens an empty group so end(false) stays balanced.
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
            case 23:
                {
                    int intValue = (Integer) obj2;
                    ComposerImpl composer = (ComposerImpl) (Composer) obj;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        String value = (String) mutableState.getValue();
                        // null shows the host hint text instead of a value.
                        TextLabels.text(value == null ? "Scale hostname or IP address (ex: 192.168.1.50)" : value, null, 0L, null,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                throw new UnsupportedOperationException("EditorFieldContent kind " + b + " is in EditorFieldContentCases.java, which is not in the build");
        }
    }
}
