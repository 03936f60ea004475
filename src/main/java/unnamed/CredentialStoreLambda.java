package unnamed;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable slots over a screen's snackbar host state, chosen by kind (written from its caller).
 * Kind 2: the PIN-reset screen's snackbar slot, the host that shows the state's snackbars.
 */
public final class CredentialStoreLambda implements Function2 {
    public final SnackbarHostState store;
    public final byte kind;

    public CredentialStoreLambda(SnackbarHostState store, byte kind) {
        this.store = store;
        this.kind = kind;
    }

    /** o1 is the composer and o2 the changed bitmask. */
    @Override
    public Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        if (kind != 2) {
            throw new IllegalArgumentException("CredentialStoreLambda kind " + kind);
        }
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SnackbarHostKt.SnackbarHost(store, null, null, composer, 0, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
