/*
 * Composable content lambda for a payment screen's till picker, taking padding, the composer and
 * change flags. It reads the current payment UI state and builds remembered function references to
 * view model methods. It then passes all of this, with the captured callbacks, to
 * Strings.showTillPickerContent. When the composer allows skipping, it skips the whole group
 * instead.
 */
package unnamed;

import com.sydelio.core.model.Account;
import com.sydelio.core.model.PaymentMethod;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;
import kotlinx.io.files.Path;

public final class TillPickerContent implements Function3 {
    public final Account $activeAccount;
    /**
     * This field is a string; the list of tills passed on below comes from the UI state instead.
     */
    public final String $availableTills;
    public final Function0 $onContinueWithoutTill;
    public final Function0 $onScanFingerprint;
    public final Function0 $onScanTill;
    public final PaymentUiState $uiState;
    public final PaymentViewModel $viewModel;
    public final PaymentMethod $method;
    public final Ticket $payableItem;
    public final SingleArgLambda $onTillSelected;
    public final SingleArgLambda $onTillScanned;
    public final Function2 $onDeviceLinkScanned;

    public TillPickerContent(PaymentUiState uiState, PaymentViewModel viewModel,
                      Account activeAccount, Ticket payableItem, PaymentMethod method,
                      String availableTills, SingleArgLambda onTillSelected,
                      SingleArgLambda onTillScanned, Function0 onScanFingerprint,
                      Function2 onDeviceLinkScanned,
                      Function0 onContinueWithoutTill, Function0 onScanTill) {
        this.$uiState = uiState;
        this.$viewModel = viewModel;
        this.$activeAccount = activeAccount;
        this.$payableItem = payableItem;
        this.$method = method;
        this.$availableTills = availableTills;
        this.$onTillSelected = onTillSelected;
        this.$onTillScanned = onTillScanned;
        this.$onScanFingerprint = onScanFingerprint;
        this.$onDeviceLinkScanned = onDeviceLinkScanned;
        this.$onContinueWithoutTill = onContinueWithoutTill;
        this.$onScanTill = onScanTill;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Modifier6 paddingValues = (Modifier6) p1;
        Composer $composer = (Composer) p2;
        int $changed = (Integer) p3;
        // Throws NullPointerException when the padding argument is null.
        paddingValues.getClass();
        // shouldRender is false only when bit 4 is set and bit 0 is clear. For example, 16 & 17 =
        // 16 gives false, while 17 or 0 give true; shouldExecute then decides using bit 0.
        boolean shouldRender = ($changed & 17) != 16;
        ComposerImpl it = (ComposerImpl) $composer;
        if (it.shouldExecute(shouldRender, $changed & 1)) {
            Path fp = this.$uiState.fingerprintImage;
            LeadsTicketSubmission submitStatus = this.$uiState.leadsSubmitStatus;
            boolean isSubmitting = this.$uiState.busy;
            AmountEvent tillPayLedger = this.$uiState.tillState;
            boolean showTillPicker = this.$uiState.showTillPicker;
            boolean canManageTills = this.$uiState.canManageTills;
            List availableTills = this.$uiState.availableTills;
            List errors = this.$uiState.errorMessages;
            PaymentViewModel viewModel = this.$viewModel;

            // each view model callback is remembered until the view model changes
            boolean saveChanged = it.changed(viewModel);
            Object serializedData = it.rememberedValue();
            // A new reference is created when the view model differs from the last composition or
            // the slot is still empty (holds the SentinelHolder.factory marker); otherwise the
            // remembered one is reused.
            if (saveChanged || serializedData == SentinelHolder.factory) {
                serializedData = new ReceiverDispatcher(1, viewModel, PaymentViewModel.class, "saveFingerprint", "saveFingerprint(Lkotlinx/io/files/Path;)V", 0, (byte) 18);
                it.updateRememberedValue(serializedData);
            }
            KFunction saveFingerprint = (KFunction) serializedData;

            // Remembered values are read in slot order, so these five blocks must stay in this
            // sequence. Reordering them would hand a stored reference to the wrong variable on
            // recomposition.
            boolean bindChanged = it.changed(viewModel);
            serializedData = it.rememberedValue();
            if (bindChanged || serializedData == SentinelHolder.factory) {
                // bindDeviceToTill is a two-argument suspend reference and is cast to Function2
                // below.
                serializedData = new SubmitRef(2, viewModel, PaymentViewModel.class, "bindDeviceToTill", "bindDeviceToTill-137w61E(Lkotlin/uuid/Uuid;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 7);
                it.updateRememberedValue(serializedData);
            }
            KFunction bindFn = (KFunction) serializedData;

            boolean dismissChanged = it.changed(viewModel);
            serializedData = it.rememberedValue();
            if (dismissChanged || serializedData == SentinelHolder.factory) {
                // dismissTillPicker takes no arguments and is passed on as a Function0.
                serializedData = new SkipRef(0, viewModel, PaymentViewModel.class, "dismissTillPicker", "dismissTillPicker()V", 0, (byte) 28);
                it.updateRememberedValue(serializedData);
            }
            KFunction dismissFn = (KFunction) serializedData;

            // Computed from the account on every composition rather than remembered.
            boolean hasLeadsCredentials = ComposeHelpers2.hasLeadsCredentials(this.$activeAccount);

            boolean submitChanged = it.changed(viewModel);
            serializedData = it.rememberedValue();
            if (submitChanged || serializedData == SentinelHolder.factory) {
                serializedData = new SkipRef(0, viewModel, PaymentViewModel.class, "submitToLeadsOnline", "submitToLeadsOnline()V", 0, (byte) 29);
                it.updateRememberedValue(serializedData);
            }
            KFunction bindFn3 = (KFunction) serializedData;

            boolean errorChanged = it.changed(viewModel);
            serializedData = it.rememberedValue();
            if (errorChanged || serializedData == SentinelHolder.factory) {
                // dismissError takes an error message, so this reference is passed on as a
                // one-argument lambda.
                serializedData = new ReceiverDispatcher(1, viewModel, PaymentViewModel.class, "dismissError", "dismissError(Lcom/sydelio/core/model/ErrorMessage;)V", 0, (byte) 19);
                it.updateRememberedValue(serializedData);
            }
            KFunction bindFn2 = (KFunction) serializedData;

            // Each cast must match the reference's arity: one-argument references as
            // SingleArgLambda, bindFn as Function2 and the no-argument ones as Function0. A
            // mismatch throws ClassCastException at runtime.
            Strings.showTillPickerContent(this.$payableItem, fp, submitStatus, isSubmitting, this.$method, this.$availableTills, tillPayLedger, showTillPicker, canManageTills, availableTills, errors, this.$onTillSelected, this.$onTillScanned, (SingleArgLambda) saveFingerprint, this.$onScanFingerprint, this.$onDeviceLinkScanned, (Function2) bindFn, (Function0) dismissFn, this.$onContinueWithoutTill, this.$onScanTill, hasLeadsCredentials, (Function0) bindFn3, (SingleArgLambda) bindFn2, it, 0);
        } else {
            // Skipping leaves the previously emitted UI and the remembered references untouched
            // for this group.
            it.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
