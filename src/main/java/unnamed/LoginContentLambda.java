/*
 * Drives an enrollment screen inside a card through two variants of one Compose function. Variant
 * 0 receives a BoxScope and shows a card sized and padded against that scope. Its content is a new
 * instance of this class with variant 1 that shares the same view model, finish callback and
 * state. Variant 1 emits a padded box node, reads the current EnrollmentState step, and shows the
 * credentials, NFC, PIN, confirm-PIN or done screen. Callbacks into the view model are method
 * references kept in remembered slots, so they survive recomposition until the view model instance
 * changes.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

public final class LoginContentLambda implements Function3 {
    /**
     * 0 builds the outer card; any other value builds the card content.
     */
    public final byte variant;
    public final EnrollmentViewModel viewModel;
    /**
     * Passed through to the done screen only.
     */
    public final Function0 onFinish;
    /**
     * Holds an EnrollmentState. Every read goes through getValue so that changes to it trigger
     * recomposition.
     */
    public final MutableState uiState;

    public LoginContentLambda(EnrollmentViewModel enrollmentViewModel, Function0 thunk2, MutableState mutableState2, byte variant) {
        this.variant = variant;
        this.viewModel = enrollmentViewModel;
        this.onFinish = thunk2;
        this.uiState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        MutableState mutableState2 = this.uiState;
        Function0 thunk2 = this.onFinish;
        switch (variant) {
            case 0: {
                // Outer card that hosts the current enrollment step
                BoxScope layoutScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                // When the caller has not stated whether the scope changed (bits 2 and 4 both
                // clear), this records 4 if it changed and 2 if it did not.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= ((ComposerImpl) composer).changed(layoutScope) ? 4 : 2;
                }
                // The mask 0x13 keeps bits 1, 2 and 16. Flags 18 give 18, so shouldRun is false
                // and skipping is allowed. Flags 20 give 16, so the body runs.
                boolean shouldRun = (iIntValue & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, iIntValue & 1)) {
                    // The modifier is filled to full size and then padded and inset from the
                    // scope. The card style comes from LayoutSupport.cardStyle, and its content is
                    // a remembered variant 1 instance sharing this lambda's view model, callback
                    // and state.
                    ResultUtils.showCard(ModifierExtras.adjust(ArrayUtils.consumeInsets(Objects2.padding(androidx.compose.foundation.layout.b.c(emptyModifier, 1.0F), layoutScope), layoutScope)), null, null, LayoutSupport.cardStyle, null, ComposableLambdas.rememberLambda(-506777787, new LoginContentLambda(this.viewModel, thunk2, mutableState2, (byte) 1), composerImpl), composerImpl, 199680, 22);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Card content: one screen per enrollment step
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                // The mask 0x11 keeps bits 1 and 16. Flags 16 allow skipping. Flags 17 give 17, so
                // the body runs.
                boolean shouldRun = (iIntValue & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, iIntValue & 1)) {
                    // Every step screen sits inside 16 units of padding on all sides.
                    Modifier paddedModifier = Objects2.paddingAll(emptyModifier, 16.0F);
                    MeasurePolicy policy = BoxPolicies.measurePolicy(LayoutSupport.topStart, false);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    LocalsMap localsMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ArrayUtils.materializeModifier(composerImpl, paddedModifier);
                    // A node is created only while inserting; otherwise the existing node is
                    // reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(LayoutNode.S);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, LayoutSupport.setMeasurePolicy, policy);
                    NodeUpdater.set(composerImpl, LayoutSupport.setLocalMap, localsMap);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(composerImpl, LayoutSupport.setKeyHash, keyHashValue);
                    // Applies pending node updates before the modifier is set.
                    NodeUpdater.applyUpdates(composerImpl);
                    NodeUpdater.set(composerImpl, LayoutSupport.setModifier, materialized);
                    // The step is read once and then matched by identity or type. Other fields are
                    // read again from the state inside each branch.
                    EnrollmentStep step = ((EnrollmentState) mutableState2.getValue()).step;
                    boolean isCredentials = step.equals(CredentialsStep.INSTANCE);
                    EnrollmentViewModel enrollmentViewModel = this.viewModel;
                    EmptyValue empty = ComposerDefaults.EMPTY;
                    // Each branch opens a replace group with its own key. Changing step therefore
                    // replaces the old screen's slots instead of reusing them.
                    if (isCredentials) {
                        composerImpl.startReplaceGroup(883495251);
                        boolean busy = ((EnrollmentState) mutableState2.getValue()).busy;
                        String message = ((EnrollmentState) mutableState2.getValue()).message;
                        String userName = ((EnrollmentState) mutableState2.getValue()).userName;
                        boolean changed = composerImpl.changedInstance(enrollmentViewModel);
                        Object submit = composerImpl.rememberedValue();
                        // The method reference is rebuilt when the view model instance changed, or
                        // when the slot still holds the EMPTY sentinel. Otherwise the remembered
                        // one is reused.
                        if (changed || submit == empty) {
                            submit = new TwoArgMethodRef(2, enrollmentViewModel, EnrollmentViewModel.class, "submitCredentials",
                                    "submitCredentials(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 1);
                            composerImpl.updateRememberedValue(submit);
                        }
                        Function2 onSubmit = (Function2) (KFunctionRef) submit;
                        // A second remembered slot follows the first. The order of rememberedValue
                        // calls in a branch must stay the same on every run so that each value
                        // lines up with its slot.
                        boolean changed2 = composerImpl.changedInstance(enrollmentViewModel);
                        Object reset = composerImpl.rememberedValue();
                        if (changed2 || reset == empty) {
                            reset = new OneArgMethodRef(1, enrollmentViewModel, EnrollmentViewModel.class, "sendPasswordReset",
                                    "sendPasswordReset(Ljava/lang/String;)V", 0, (byte) 29);
                            composerImpl.updateRememberedValue(reset);
                        }
                        // The submit reference takes two strings and the reset reference takes
                        // one. Both call the view model.
                        LoginScreenKt.credentialsScreen(busy, message, userName, onSubmit, (Function1) (KFunctionRef) reset, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else if (step instanceof NfcStep) {
                        composerImpl.startReplaceGroup(883507397);
                        String message = ((EnrollmentState) mutableState2.getValue()).message;
                        // scanning comes from the NfcStep itself, not from the shared state.
                        boolean scanning = ((NfcStep) step).scanning;
                        boolean changed = composerImpl.changedInstance(enrollmentViewModel);
                        Object skip = composerImpl.rememberedValue();
                        if (changed || skip == empty) {
                            // Skipping NFC calls skipNfc with no arguments.
                            skip = new NoArgMethodRef(0, enrollmentViewModel, EnrollmentViewModel.class, "skipNfc", "skipNfc()V", 0, (byte) 8);
                            composerImpl.updateRememberedValue(skip);
                        }
                        LoginScreenKt.nfcScreen(message, scanning, (Function0) (KFunctionRef) skip, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else if (step instanceof PinStep) {
                        composerImpl.startReplaceGroup(883515045);
                        int pinLength = ((EnrollmentState) mutableState2.getValue()).pinLength;
                        // retrying comes from the PinStep. PIN length and message come from the
                        // shared state.
                        boolean retrying = ((PinStep) step).retrying;
                        String message = ((EnrollmentState) mutableState2.getValue()).message;
                        boolean changed = composerImpl.changedInstance(enrollmentViewModel);
                        Object submit = composerImpl.rememberedValue();
                        if (changed || submit == empty) {
                            submit = new PinMethodRef(1, enrollmentViewModel, EnrollmentViewModel.class, "submitPin", "submitPin(Ljava/lang/String;)V", 0,
                                    (byte) 0);
                            composerImpl.updateRememberedValue(submit);
                        }
                        Function1 onSubmit = (Function1) (KFunctionRef) submit;
                        boolean changed2 = composerImpl.changedInstance(enrollmentViewModel);
                        Object skip = composerImpl.rememberedValue();
                        if (changed2 || skip == empty) {
                            skip = new NoArgMethodRef(0, enrollmentViewModel, EnrollmentViewModel.class, "skipPin", "skipPin()V", 0, (byte) 9);
                            composerImpl.updateRememberedValue(skip);
                        }
                        // Submitting a PIN calls submitPin, and skipping calls skipPin.
                        LoginScreenKt.pinScreen(pinLength, retrying, message, onSubmit, (Function0) (KFunctionRef) skip, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else if (step instanceof ConfirmPinStep) {
                        composerImpl.startReplaceGroup(883525699);
                        int pinLength = ((EnrollmentState) mutableState2.getValue()).pinLength;
                        String message = ((EnrollmentState) mutableState2.getValue()).message;
                        boolean changed = composerImpl.changedInstance(enrollmentViewModel);
                        Object confirm = composerImpl.rememberedValue();
                        if (changed || confirm == empty) {
                            confirm = new PinMethodRef(1, enrollmentViewModel, EnrollmentViewModel.class, "confirmPin", "confirmPin(Ljava/lang/String;)V", 0,
                                    (byte) 1);
                            composerImpl.updateRememberedValue(confirm);
                        }
                        // Unlike the other screens, this call takes the flags second and the
                        // callback and message last.
                        LoginScreenKt.confirmPinScreen(pinLength, 0, composerImpl, (Function1) (KFunctionRef) confirm, message);
                        composerImpl.endReplaceGroup();
                    } else {
                        // Any step that is not one of the five handled kinds throws through
                        // ComposeErrors.unexpectedState. The screen renders nothing for it.
                        if (!(step instanceof DoneStep)) {
                            throw ComposeErrors.unexpectedState(composerImpl, 883493863, false);
                        }
                        composerImpl.startReplaceGroup(883533215);
                        // The done screen shows the identity's display name and calls onFinish
                        // when finished.
                        LoginScreenKt.doneScreen(((DoneStep) step).identity.getDisplayName(), thunk2, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the box node opened above after whichever screen was emitted.
                    composerImpl.endNode();
                } else {
                    // On the skip path no node is opened, so endNode is not called.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
