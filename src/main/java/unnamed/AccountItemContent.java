package unnamed;

import androidx.compose.runtime.Composer;
import com.sydelio.core.model.Account;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * A lazy list's row of an account's list (DispatchingLambda2 kind 15, kind 0 here: the cash drawer's
 * movements), written from its maker: the row of the index, shown by TillRows.movement.
 */
final class AccountItemContent implements Function4 {
    private final List<?> items;
    private final Account account;
    private final byte kind;

    AccountItemContent(List<?> items, Account account, byte kind) {
        this.items = items;
        this.account = account;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        TillRows.movement((TillMovementRow) items.get((Integer) index), account, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
