/*
 * Renders one of two composable bodies, chosen by kind, over a MutableState whose value is an
 * EditingStation, plus an onDismiss callback. Kind 0 draws two buttons: the first runs a
 * remembered StateThunk over the state, and the second calls onDismiss directly. Kind 1 lays out a
 * column form with a name field, an ownership title with two radio options, switches bound to
 * opensDrawer and bindToThisDevice, an amount field checked as money, and an isActive switch shown
 * only when stationId is set. Every read of state.getValue() during composition makes the body
 * depend on the state, so updates to it recompose the form.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.sydelio.core.model.till.OwnershipMode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.jetbrains.compose.resources.StringResource;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

public final class SignatureContent implements Function2 {
    public final byte kind;

    public final MutableState ticketState;

    public final Function0 onDismiss;

    /**
     * The argument order picks the kind: state first gives kind 0, onDismiss first gives kind 1.
     */
    public SignatureContent(MutableState ticketState, Function0 onDismiss) {
        this.kind = 0;
        this.ticketState = ticketState;
        this.onDismiss = onDismiss;
    }

    public SignatureContent(Function0 onDismiss, MutableState ticketState) {
        this.kind = 1;
        this.onDismiss = onDismiss;
        this.ticketState = ticketState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        MutableState state = this.ticketState;
        switch (this.kind) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) p0;
                int changed = (Integer) p1;
                // Runs the body unless the low two bits of changed equal 2, meaning nothing
                // changed and skipping is allowed.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The first button's callback is rebuilt only when the state object changes or
                    // nothing is remembered yet.
                    boolean stateChanged = composer.changed(state);
                    Object data2 = composer.rememberedValue();
                    if (stateChanged || data2 == empty) {
                        data2 = new StateThunk(state, (byte) 18);
                        composer.updateRememberedValue(data2);
                    }
                    ArrayUtils.button((Function0) data2, null, false, null, null, null, ComposeHelpers2.rippleSpecG, composer, 805306368, 510);
                    ComposableLambdaImpl secondContent = ComposeHelpers2.rippleSpecH;
                    ArrayUtils.button(this.onDismiss, null, false, null, null, null, secondContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Column with 8.0F spacing and start alignment. Its node is created while
                    // inserting and reused otherwise, and its policy, locals, key hash and
                    // modifier are set before any field is composed.
                    MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(
                            ArrangementCalls.spacedAligned(8.0F, true, new StartAligner((byte) 0)),
                            LayoutConstants.START_HORIZONTAL, composer, 6);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier baseModifier = BaseModifier.INSTANCE;
                    Modifier materialized = ArrayUtils.materialize(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer compositeKeyHash = hashCode;
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKeyHash);
                    NodeUpdater.reconcile(composer);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);

                    String displayName = ((EditingStation) state.getValue()).name;
                    Modifier nameModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0F);
                    Function0 onDismiss = this.onDismiss;
                    // The name callback is rebuilt only when onDismiss changes, not when a
                    // different state object is passed.
                    boolean dismissChanged = composer.changed(onDismiss);
                    Object onNameChange = composer.rememberedValue();
                    if (dismissChanged || onNameChange == empty) {
                        onNameChange = new StateCallback(onDismiss, state, (byte) 7);
                        composer.updateRememberedValue(onNameChange);
                    }
                    FormFields.textField(displayName, (Function1) onNameChange, nameModifier, false, false, null,
                            FieldLabels.displayNameLabel, null, null, null, null, false, null, null, null, false, 0, 0,
                            null, null, composer, 1573248, 0, 8388536);
                    TextComponents.text(ResourceStrings.resolve((StringResource) AppStrings.ownershipTitle.getValue(), composer),
                            null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);

                    String sharedText = ResourceStrings.resolve((StringResource) AppStrings.sharedOption.getValue(), composer);
                    // If ownershipMode is neither SHARED nor SINGLE_USER, both options render
                    // unselected.
                    boolean shared = ((EditingStation) state.getValue()).ownershipMode == OwnershipMode.SHARED;
                    // The radio and switch callbacks check only for an empty slot, so each is
                    // built once on first composition and then reused. Remembered values are read
                    // by position, so reordering these blocks would hand one control another's
                    // callback.
                    Object selectShared = composer.rememberedValue();
                    if (selectShared == empty) {
                        selectShared = new OwnershipSelector(state, (byte) 10);
                        composer.updateRememberedValue(selectShared);
                    }
                    RadioOption.render(sharedText, shared, (Function0) selectShared, composer, 384);

                    String singleUserText = ResourceStrings.resolve((StringResource) AppStrings.singleUserOption.getValue(), composer);
                    boolean singleUser = ((EditingStation) state.getValue()).ownershipMode == OwnershipMode.SINGLE_USER;
                    Object selectSingleUser = composer.rememberedValue();
                    if (selectSingleUser == empty) {
                        selectSingleUser = new OwnershipSelector(state, (byte) 11);
                        composer.updateRememberedValue(selectSingleUser);
                    }
                    RadioOption.render(singleUserText, singleUser, (Function0) selectSingleUser, composer, 384);

                    String primaryText = ResourceStrings.resolve((StringResource) AppStrings.primaryFlagTitle.getValue(), composer);
                    // The switch shows opensDrawer, and its FlagToggle (kind 3) receives the new
                    // value.
                    boolean primaryFlag = ((EditingStation) state.getValue()).opensDrawer;
                    Object togglePrimary = composer.rememberedValue();
                    if (togglePrimary == empty) {
                        togglePrimary = new FlagToggle(state, (byte) 3);
                        composer.updateRememberedValue(togglePrimary);
                    }
                    SwitchRow.render(primaryText, primaryFlag, (Function1) togglePrimary, null, false, false, composer, 384, 56);

                    String amountText = ((EditingStation) state.getValue()).lowBalanceThresholdInput;
                    String amountToCheck = ((EditingStation) state.getValue()).lowBalanceThresholdInput;
                    // A blank amount is accepted; anything else has to parse as money.
                    boolean amountValid;
                    // amountError is true only for non-blank text for which MoneyParser.parse
                    // returns null.
                    if (!StringSearch.isBlank(amountToCheck)) {
                        if (MoneyParser.parse(amountToCheck) == null) {
                            amountValid = false;
                        } else {
                            amountValid = true;
                        }
                    } else {
                        amountValid = true;
                    }
                    boolean amountError = !amountValid;
                    Modifier amountModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0F);
                    boolean dismissChangedAgain = composer.changed(onDismiss);
                    // A separate remembered callback (StateCallback kind 8), also keyed only on
                    // onDismiss.
                    Object onAmountChange = composer.rememberedValue();
                    if (dismissChangedAgain || onAmountChange == empty) {
                        onAmountChange = new StateCallback(onDismiss, state, (byte) 8);
                        composer.updateRememberedValue(onAmountChange);
                    }
                    // Besides the error flag, the field gets a remembered StateContent lambda
                    // built over the same state.
                    FormFields.textField(amountText, (Function1) onAmountChange, amountModifier, false, false, null,
                            FieldLabels.amountLabel, null, null, null,
                            ComposableLambdas.rememberComposableLambda(-202008373, new StateContent(state, (byte) 1), composer),
                            amountError, null, null, null, false, 0, 0, null, null, composer, 1573248, 384, 8376248);

                    String secondaryText = ResourceStrings.resolve((StringResource) AppStrings.secondaryFlagTitle.getValue(), composer);
                    boolean secondaryFlag = ((EditingStation) state.getValue()).bindToThisDevice;
                    Object toggleSecondary = composer.rememberedValue();
                    if (toggleSecondary == empty) {
                        toggleSecondary = new FlagToggle(state, (byte) 4);
                        composer.updateRememberedValue(toggleSecondary);
                    }
                    SwitchRow.render(secondaryText, secondaryFlag, (Function1) toggleSecondary, null, false, false, composer, 384, 56);

                    // The isActive switch appears only when stationId is set. The other branch
                    // opens an empty group under its own key, so a change of stationId swaps
                    // groups instead of shifting the slots after them.
                    if (((EditingStation) state.getValue()).stationId != null) {
                        composer.startReplaceGroup(1690765274);
                        String extraText = ResourceStrings.resolve((StringResource) AppStrings.extraFlagTitle.getValue(), composer);
                        boolean extraFlag = ((EditingStation) state.getValue()).isActive;
                        Object toggleExtra = composer.rememberedValue();
                        if (toggleExtra == empty) {
                            toggleExtra = new FlagToggle(state, (byte) 5);
                            composer.updateRememberedValue(toggleExtra);
                        }
                        SwitchRow.render(extraText, extraFlag, (Function1) toggleExtra, null, false, false, composer, 384, 56);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1691037237);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
