package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * The signature step (Route.Signature) as RouteScreenContent2 calls it: its view model, whether
 * the step is skipped, onDone (the step finished) and onBack. It is the first commit's
 * TicketComposables.SignatureScreen: its onFinish is onDone, where the finished step leaves; its
 * onDismiss the sheet's Close (SignatureDismiss). changed is the caller's and is
 * not handed on: the screen compares its arguments itself.
 */
public final class SignatureScreen {
    private SignatureScreen() {
    }

    public static void Content(SignatureViewModel viewModel, boolean skipSignature, Function0 onDone, Function0 onBack, Composer composer, int changed) {
        Object dismiss = composer.rememberedValue();
        if (!(dismiss instanceof SignatureDismiss) || !((SignatureDismiss) dismiss).isFor(viewModel, onDone)) {
            dismiss = new SignatureDismiss(viewModel, onDone);
            composer.updateRememberedValue(dismiss);
        }
        TicketComposables.SignatureScreen(viewModel, skipSignature, onDone, (Function0) dismiss, composer, 0);
    }
}
