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

// Side file of SettingsContent, not in the build: the settings form over a conveyor model (its
// fields, constructor and body, as they stood). Nothing calls that form, and its classes
// (TextInputState, ConveyorModel, RoundRectStyle, ...) exist nowhere. SettingsContent holds the
// settings route's form (kind 5), which the entry registry builds.
/**
 * Composable body of the settings form: two text fields, two numeric fields,
 * the unit and option dropdowns and a column of switches.
 */
final class SettingsContentCases {
    /**
     * Runs before unit dropdown.
     */
    public final TextInputState labelField;
    public final ConveyorModel conveyorModel;
    public final TextInputState distanceField;
    public final TextInputState speedField;
    public final TextInputState widthField;
    public final MutableState selectedUnit;
    /**
     * Items for the option dropdown; the unit dropdown always lists every UnitOfMeasure entry.
     */
    public final List unitOptions;
    public final MutableState isEnabled;
    public final MutableState isExpanded;
    public final MutableState isChecked;
    public final MutableState isToggled;
    /**
     * Used only as an argument to the effect block.
     */
    public final RoundRectStyle onUnitChanged;
    /**
     * Passed to the effect block, and its value to the label field on every pass.
     */
    public final MutableState onFieldChanged;
    /**
     * Holds the SelectableOption shown in the second dropdown.
     */
    public final MutableState labelTextStyle;

    public SettingsContent(TextInputState labelField, ConveyorModel conveyorModel, TextInputState distanceField,
            TextInputState speedField, TextInputState widthField, MutableState selectedUnit, List unitOptions,
            MutableState isEnabled, MutableState isExpanded, MutableState isChecked,
            MutableState isToggled, RoundRectStyle onUnitChanged, MutableState onFieldChanged,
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
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // runs unless the caller reports that nothing changed
        boolean shouldRun = (changed & 0x11) != 16;
        // Low bit of changed; passed with shouldRun to shouldExecute.
        int forced = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, forced)) {
            TextInputState label = this.labelField;
            boolean labelChanged = composerImpl.changed(label);
            ConveyorModel model = this.conveyorModel;
            // The non-short-circuit | keeps changedInstance always running, so the composer
            // records both keys on every pass and the slots stay aligned.
            boolean keysChanged = labelChanged | composerImpl.changedInstance(model);
            // Remembered slots are read in a fixed order each pass; adding or skipping a
            // rememberedValue call in a branch would hand later reads the wrong values.
            Object effect = composerImpl.rememberedValue();
            ValueHolder fieldError = this.onFieldChanged;
            EmptyValue empty = ComposerDefaults.EMPTY;
            // EMPTY means nothing was stored yet, as on the first pass; the block is rebuilt only
            // then or when label or model changed.
            if (keysChanged || effect == empty) {
                SuspendBlock block = new SuspendBlock(label, model, onUnitChanged, fieldError, null, (byte) 5);
                composerImpl.updateRememberedValue(block);
                effect = block;
            }
            // The effect is keyed on the label state alone; the block it runs was built with the
            // current model and holders.
            Effects.launchedEffect(composerImpl, (Function2) effect, label);
            TextFieldComposables.labeledTextField(label, (StringResource) LazyTypeHolder.labelFieldTitle.getValue(), 50,
                    null, null, (StringResource) fieldError.getValue(), 0, 0, false, false, null, composerImpl, 384, 0,
                    2008);
            StringResource distanceLabel = (StringResource) SettingsStrings.subtitleLabel.getValue();
            TextFieldComposables.labeledTextField(this.distanceField, distanceLabel, 50, null, null, null, 0, 0, false,
                    false, null, composerImpl, 384, 0, 2040);
            ColumnLookup.render(StringResolver.resolve((StringResource) SettingsStrings.firstFieldLabel.getValue(),
                    composerImpl), speedField, null, false, composerImpl, 0);
            ColumnLookup.render(StringResolver.resolve((StringResource) SettingsStrings.secondFieldLabel.getValue(),
                    composerImpl), widthField, null, false, composerImpl, 0);
            MutableState unitState = this.selectedUnit;
            UnitOfMeasure currentUnit = (UnitOfMeasure) unitState.getValue();
            EnumEntryList unitEntries = UnitOfMeasure.getEntries();
            String unitLabel = StringResolver.resolve((StringResource) UnitStrings.unitLabel.getValue(), composerImpl);
            boolean unitChanged = composerImpl.changed(unitState);
            Object unitSetter = composerImpl.rememberedValue();
            // A new setter is remembered when the unit holder itself is replaced, so it never
            // writes to a stale holder.
            if (unitChanged || unitSetter == empty) {
                unitSetter = new ValueSetterLambda(unitState, (byte) 12);
                composerImpl.updateRememberedValue(unitSetter);
            }
            CommonUtils5.dropdownField(currentUnit, unitEntries, unitLabel, (SingleArgLambda) unitSetter, null, false,
                    new ItemLabelLambda((byte) 7), null, composerImpl, 0, 176);
            MutableState optionState = this.labelTextStyle;
            SelectableOption currentOption = (SelectableOption) optionState.getValue();
            String optionLabel = StringResolver.resolve((StringResource) LazyTypeHolder.optionLabel.getValue(),
                    composerImpl);
            // Created once and never keyed, unlike the other setters.
            Object optionSetter = composerImpl.rememberedValue();
            if (optionSetter == empty) {
                optionSetter = new ValueSetterLambda(optionState, (byte) 13);
                composerImpl.updateRememberedValue(optionSetter);
            }
            SingleArgLambda onOptionSelected = (SingleArgLambda) optionSetter;
            ItemLabelLambda optionText = new ItemLabelLambda((byte) 8);
            CommonUtils5.dropdownField(currentOption, unitOptions, optionLabel, onOptionSelected, null, false,
                    optionText, null, composerImpl, 3072, 176);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier enabledModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            String enabledText = StringResolver.resolve((StringResource) SettingsStrings.switchLabel.getValue(),
                    composerImpl);
            MutableState enabledState = this.isEnabled;
            boolean enabled = (Boolean) enabledState.getValue();
            boolean enabledChanged = composerImpl.changed(enabledState);
            Object enabledSetter = composerImpl.rememberedValue();
            // Each switch follows this pattern: its setter is rebuilt when its holder changes or
            // on the first pass.
            if (enabledChanged || enabledSetter == empty) {
                enabledSetter = new ValueSetterLambda(enabledState, (byte) 14);
                composerImpl.updateRememberedValue(enabledSetter);
            }
            CommonUtils3.labeledSwitch(enabledText, enabled, (SingleArgLambda) enabledSetter, enabledModifier, false,
                    false, composerImpl, 3072, 48);
            Modifier expandedModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            String expandedText = StringResolver.resolve((StringResource) SettingsStrings.enabledLabel.getValue(),
                    composerImpl);
            MutableState expandedState = this.isExpanded;
            boolean expanded = (Boolean) expandedState.getValue();
            boolean expandedChanged = composerImpl.changed(expandedState);
            Object expandedSetter = composerImpl.rememberedValue();
            if (expandedChanged || expandedSetter == empty) {
                expandedSetter = new ValueSetterLambda(expandedState, (byte) 15);
                composerImpl.updateRememberedValue(expandedSetter);
            }
            CommonUtils3.labeledSwitch(expandedText, expanded, (SingleArgLambda) expandedSetter, expandedModifier,
                    false, false, composerImpl, 3072, 48);
            Modifier checkedModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            String checkedText = StringResolver.resolve((StringResource) SettingsStrings.expandedLabel.getValue(),
                    composerImpl);
            MutableState checkedState = this.isChecked;
            boolean checked = (Boolean) checkedState.getValue();
            // The checked switch gets the LocalEnabledAlpha value only while the expanded switch
            // is on; otherwise it gets false.
            boolean color;
            // Both branches open and close a replace group, so the remembered slots after it line
            // up whichever branch ran.
            if ((Boolean) expandedState.getValue()) {
                composerImpl.startReplaceGroup(2099695909);
                color = (Boolean) composerImpl.consume(CompositionLocals.LocalEnabledAlpha);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(666064976);
                composerImpl.endReplaceGroup();
                color = false;
            }
            boolean checkedChanged = composerImpl.changed(checkedState);
            Object checkedSetter = composerImpl.rememberedValue();
            if (checkedChanged || checkedSetter == empty) {
                checkedSetter = new ValueSetterLambda(checkedState, (byte) 16);
                composerImpl.updateRememberedValue(checkedSetter);
            }
            CommonUtils3.labeledSwitch(checkedText, checked, (SingleArgLambda) checkedSetter, checkedModifier, color,
                    false, composerImpl, 3072, 32);
            Modifier toggledModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            String toggledText = StringResolver.resolve((StringResource) SettingsStrings.checkedLabel.getValue(),
                    composerImpl);
            MutableState toggledState = this.isToggled;
            boolean toggled = (Boolean) toggledState.getValue();
            boolean toggledChanged = composerImpl.changed(toggledState);
            Object toggledSetter = composerImpl.rememberedValue();
            if (toggledChanged || toggledSetter == empty) {
                toggledSetter = new ValueSetterLambda(toggledState, (byte) 17);
                composerImpl.updateRememberedValue(toggledSetter);
            }
            CommonUtils3.labeledSwitch(toggledText, toggled, (SingleArgLambda) toggledSetter, toggledModifier, false,
                    false, composerImpl, 3072, 48);
        } else {
            // Nothing is emitted; the output from the previous pass stays as it was.
            composerImpl.skipToGroupEnd();
        }
        // Always returns the unit value; the work is the emitted UI.
        return UnitResult.INSTANCE;
    }
}
