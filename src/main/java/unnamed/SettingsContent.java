/*
 * Composable body with two forms, chosen only by whether labelField is set. The route form calls
 * SettingsRoute with the permissions, navigator, user id, the settings runner's graph, the rail
 * state and the label. The conveyor form lays out text fields, two dropdowns and four switches. It
 * follows Compose's slot rules: each remembered value is read with rememberedValue in a fixed
 * order and replaced only when its key changed or the slot is still empty, so that order must stay
 * the same across recompositions. The dropdowns and switches write back to the form's MutableState
 * objects through StateSetter callbacks.
 */
package unnamed;

import com.sydelio.core.model.weight.UnitOfMeasure;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import org.jetbrains.compose.resources.StringResource;
import kotlin.jvm.functions.Function3;
import kotlin.uuid.Uuid;
import androidx.compose.material3.WideNavigationRailState;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.enums.EnumEntries;

/**
 * The settings route's content (the entry registry builds it, kind 5): the signed-in user's
 * permissions, the navigator, the user's id and the settings store (SettingsRunner); the settings
 * form over a conveyor model (the second constructor; nothing in the tree builds it) is the other body.
 */
public final class SettingsContent implements Function3 {
    /**
     * These fields serve the route form; the conveyor constructor leaves them null, 0 or false.
     */
    public final PermissionSet permissions;
    public final Navigator navigator;
    public final Uuid userId;
    public final SettingsRunner settings;
    public final WideNavigationRailState railState;
    public final String label;
    public final byte kind;
    public final boolean embedded;
    /**
     * These fields serve the conveyor form; the route constructor leaves them null.
     */
    public final TextFieldState labelField;
    public final ConveyorModel conveyorModel;
    public final TextFieldState distanceField;
    public final TextFieldState speedField;
    public final TextFieldState widthField;
    public final MutableState selectedUnit;
    public final List unitOptions;
    public final MutableState isEnabled;
    public final MutableState isExpanded;
    public final MutableState isChecked;
    public final MutableState isToggled;
    /**
     * Used only as an argument to the label field's effect factory.
     */
    public final RoundedCornerShape onUnitChanged;
    public final MutableState onFieldChanged;
    public final MutableState labelTextStyle;


    public SettingsContent(PermissionSet permissions, Navigator navigator, Uuid userId, SettingsRunner settings,
            WideNavigationRailState railState, String label, byte kind, boolean embedded) {
        this.permissions = permissions;
        this.navigator = navigator;
        this.userId = userId;
        this.settings = settings;
        this.railState = railState;
        this.label = label;
        this.kind = kind;
        this.embedded = embedded;
        this.labelField = null;
        this.conveyorModel = null;
        this.distanceField = null;
        this.speedField = null;
        this.widthField = null;
        this.selectedUnit = null;
        this.unitOptions = null;
        this.isEnabled = null;
        this.isExpanded = null;
        this.isChecked = null;
        this.isToggled = null;
        this.onUnitChanged = null;
        this.onFieldChanged = null;
        this.labelTextStyle = null;
    }

    public SettingsContent(TextFieldState labelField, ConveyorModel conveyorModel, TextFieldState distanceField,
            TextFieldState speedField, TextFieldState widthField, MutableState selectedUnit, List unitOptions,
            MutableState isEnabled, MutableState isExpanded, MutableState isChecked,
            MutableState isToggled, RoundedCornerShape onUnitChanged, MutableState onFieldChanged,
            MutableState labelTextStyle) {
        this.labelField = labelField;
        this.conveyorModel = conveyorModel;
        this.distanceField = distanceField;
        this.speedField = speedField;
        this.widthField = widthField;
        this.selectedUnit = selectedUnit;
        this.unitOptions = unitOptions;
        this.isEnabled = isEnabled;
        this.isExpanded = isExpanded;
        this.isChecked = isChecked;
        this.isToggled = isToggled;
        this.onUnitChanged = onUnitChanged;
        this.onFieldChanged = onFieldChanged;
        this.labelTextStyle = labelTextStyle;
        this.permissions = null;
        this.navigator = null;
        this.userId = null;
        this.settings = null;
        this.railState = null;
        this.label = null;
        this.kind = 0;
        this.embedded = false;
    }


    @Override
    public final Object invoke(Object route, Object composerArg, Object changedArg) {
        // Because the form is picked by labelField alone, the conveyor constructor needs a
        // non-null labelField, or invoke takes the route path with null fields.
        if (labelField != null) {
            return conveyorForm(route, composerArg, changedArg);
        }
        // kind and embedded are not read here, and the changed argument is replaced by 0.
        SettingsRouteKt.SettingsRoute(permissions, navigator, userId, settings.graph, railState, label, (Composer) composerArg, 0);
        return kotlin.Unit.INSTANCE;
    }

    private Object conveyorForm(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // runs unless the caller reports that nothing changed
        boolean shouldRun = (changed & 0x11) != 16;
        int forced = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When shouldExecute declines, skipToGroupEnd in the else branch keeps this group's
        // previous output.
        if (composerImpl.shouldExecute(shouldRun, forced)) {
            TextFieldState label = this.labelField;
            boolean labelChanged = composerImpl.changed(label);
            ConveyorModel model = this.conveyorModel;
            // The effect block is rebuilt when the label state or the model instance changed, or
            // on first composition when the slot is empty; otherwise the stored block is reused.
            boolean keysChanged = labelChanged | composerImpl.changedInstance(model);
            Object effect = composerImpl.rememberedValue();
            MutableState fieldError = this.onFieldChanged;
            Object empty = Composer.Companion.getEmpty();
            if (keysChanged || effect == empty) {
                Function2 block = SettingsFormFields.labelFieldEffect(label, model, onUnitChanged, fieldError);
                composerImpl.updateRememberedValue(block);
                effect = block;
            }
            // Keyed on label, so the effect restarts when a different TextFieldState is passed.
            Effects.launchedEffect(composerImpl, (Function2) effect, label);
            // The label field's error text comes from the fieldError state, the same state handed
            // to the effect factory.
            TextFieldComposables.labeledTextField(label, (StringResource) SettingsStrings.labelFieldTitle.getValue(), 50,
                    null, null, (StringResource) fieldError.getValue(), 0, 0, false, false, null, composerImpl, 384, 0,
                    2008);
            StringResource distanceLabel = (StringResource) SettingsStrings.subtitleLabel.getValue();
            TextFieldComposables.labeledTextField(this.distanceField, distanceLabel, 50, null, null, null, 0, 0, false,
                    false, null, composerImpl, 384, 0, 2040);
            // The speed and width fields are rendered through ColumnLookup.render under their
            // resolved titles.
            ColumnLookup.render(StringResolver.resolve((StringResource) SettingsStrings.firstFieldLabel.getValue(),
                    composerImpl), speedField, null, false, composerImpl, 0);
            ColumnLookup.render(StringResolver.resolve((StringResource) SettingsStrings.secondFieldLabel.getValue(),
                    composerImpl), widthField, null, false, composerImpl, 0);
            MutableState unitState = this.selectedUnit;
            UnitOfMeasure currentUnit = (UnitOfMeasure) unitState.getValue();
            // All UnitOfMeasure entries are offered, with the current choice read from
            // selectedUnit.
            EnumEntries unitEntries = UnitOfMeasure.getEntries();
            String unitLabel = StringResolver.resolve((StringResource) UnitStrings.unitLabel.getValue(), composerImpl);
            boolean unitChanged = composerImpl.changed(unitState);
            Object unitSetter = composerImpl.rememberedValue();
            if (unitChanged || unitSetter == empty) {
                // The setter is rebuilt only when the selectedUnit state object changes, so
                // recompositions pass the same callback instance.
                unitSetter = new StateSetter(unitState, (byte) 12);
                composerImpl.updateRememberedValue(unitSetter);
            }
            SettingsFormFields.dropdownField(currentUnit, unitEntries, unitLabel, (SingleArgLambda) unitSetter, null, false,
                    new ItemLabelLambda((byte) 7), null, composerImpl, 0, 176);
            MutableState optionState = this.labelTextStyle;
            SelectableOption currentOption = (SelectableOption) optionState.getValue();
            String optionLabel = StringResolver.resolve((StringResource) SettingsStrings.optionLabel.getValue(),
                    composerImpl);
            // This setter has no key: it is built on first composition and kept even if
            // labelTextStyle later refers to another state object.
            Object optionSetter = composerImpl.rememberedValue();
            if (optionSetter == empty) {
                optionSetter = new StateSetter(optionState, (byte) 13);
                composerImpl.updateRememberedValue(optionSetter);
            }
            SingleArgLambda onOptionSelected = (SingleArgLambda) optionSetter;
            ItemLabelLambda optionText = new ItemLabelLambda((byte) 8);
            // The options come from unitOptions rather than from an enum.
            SettingsFormFields.dropdownField(currentOption, unitOptions, optionLabel, onOptionSelected, null, false,
                    optionText, null, composerImpl, 3072, 176);
            Modifier modifier = Modifier.Companion;
            Modifier enabledModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            String enabledText = StringResolver.resolve((StringResource) SettingsStrings.switchLabel.getValue(),
                    composerImpl);
            // Each of the four switches follows the same steps: read its current Boolean, remember
            // a StateSetter keyed on its state, and render a full-width labeledSwitch.
            MutableState enabledState = this.isEnabled;
            boolean enabled = (Boolean) enabledState.getValue();
            boolean enabledChanged = composerImpl.changed(enabledState);
            Object enabledSetter = composerImpl.rememberedValue();
            if (enabledChanged || enabledSetter == empty) {
                enabledSetter = new StateSetter(enabledState, (byte) 14);
                composerImpl.updateRememberedValue(enabledSetter);
            }
            SettingsFormFields.labeledSwitch(enabledText, enabled, (SingleArgLambda) enabledSetter, enabledModifier, false,
                    false, composerImpl, 3072, 48);
            Modifier expandedModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            String expandedText = StringResolver.resolve((StringResource) SettingsStrings.enabledLabel.getValue(),
                    composerImpl);
            MutableState expandedState = this.isExpanded;
            boolean expanded = (Boolean) expandedState.getValue();
            boolean expandedChanged = composerImpl.changed(expandedState);
            Object expandedSetter = composerImpl.rememberedValue();
            if (expandedChanged || expandedSetter == empty) {
                expandedSetter = new StateSetter(expandedState, (byte) 15);
                composerImpl.updateRememberedValue(expandedSetter);
            }
            SettingsFormFields.labeledSwitch(expandedText, expanded, (SingleArgLambda) expandedSetter, expandedModifier,
                    false, false, composerImpl, 3072, 48);
            Modifier checkedModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            String checkedText = StringResolver.resolve((StringResource) SettingsStrings.expandedLabel.getValue(),
                    composerImpl);
            MutableState checkedState = this.isChecked;
            boolean checked = (Boolean) checkedState.getValue();
            boolean color;
            // The checked switch's flag depends on the expanded state. When expanded, it reads
            // SettingsFormFields.LocalEnabledAlpha; otherwise it is false. Each branch opens a
            // replace group with its own key, so the slot table tells the two shapes apart when
            // expanded flips.
            if ((Boolean) expandedState.getValue()) {
                composerImpl.startReplaceGroup(2099695909);
                // consume reads the value of the composition local provided above this point in
                // the tree.
                color = (Boolean) composerImpl.consume(SettingsFormFields.LocalEnabledAlpha);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(666064976);
                composerImpl.endReplaceGroup();
                color = false;
            }
            boolean checkedChanged = composerImpl.changed(checkedState);
            Object checkedSetter = composerImpl.rememberedValue();
            if (checkedChanged || checkedSetter == empty) {
                checkedSetter = new StateSetter(checkedState, (byte) 16);
                composerImpl.updateRememberedValue(checkedSetter);
            }
            SettingsFormFields.labeledSwitch(checkedText, checked, (SingleArgLambda) checkedSetter, checkedModifier, color,
                    false, composerImpl, 3072, 32);
            Modifier toggledModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            String toggledText = StringResolver.resolve((StringResource) SettingsStrings.checkedLabel.getValue(),
                    composerImpl);
            MutableState toggledState = this.isToggled;
            boolean toggled = (Boolean) toggledState.getValue();
            boolean toggledChanged = composerImpl.changed(toggledState);
            Object toggledSetter = composerImpl.rememberedValue();
            if (toggledChanged || toggledSetter == empty) {
                toggledSetter = new StateSetter(toggledState, (byte) 17);
                composerImpl.updateRememberedValue(toggledSetter);
            }
            SettingsFormFields.labeledSwitch(toggledText, toggled, (SingleArgLambda) toggledSetter, toggledModifier, false,
                    false, composerImpl, 3072, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Both paths return Unit, since Function3 requires an Object result.
        return kotlin.Unit.INSTANCE;
    }
}
