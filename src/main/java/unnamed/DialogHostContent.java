package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.sydelio.core.model.Account;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The content TillScreensKt.DialogHost shows in its ComposeDialog (kind 1, the one the build's
 * callers create): the cash drawer's body (TillDialogContent.Body) over the account, the drawer's
 * state, the remembered dialog and the done action.
 */
public final class DialogHostContent implements Function2 {
    public final Account account;
    public final State uiState;
    public final MutableState dialogHolder;
    public final Function0 onConfirm;
    public final byte kind;

    public DialogHostContent(Account account, State uiState, MutableState dialogHolder, Function0 onConfirm, byte kind) {
        this.account = account;
        this.uiState = uiState;
        this.dialogHolder = dialogHolder;
        this.onConfirm = onConfirm;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TillDialogContent.Body(this, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
