package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * The signature step (Route.Signature) as RouteScreenContent2 calls it: its view model, whether
 * the step is skipped, onDone (the step finished) and onBack. changed is the caller's and is not
 * handed on: the screen compares its arguments itself (SignatureScreenContent.kt).
 */
public final class SignatureScreen {
    private SignatureScreen() {
    }

    public static void Content(SignatureViewModel viewModel, boolean skipSignature, Function0 onDone, Function0 onBack, Composer composer, int changed) {
        SignatureScreenContentKt.SignatureScreenContent(viewModel, skipSignature, onDone, onBack, composer, 0);
    }
}
