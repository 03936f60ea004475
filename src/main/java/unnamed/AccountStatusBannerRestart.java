package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.sydelio.core.model.AccountStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The past-due notice's restart (AppUtilKt.AccountStatusBanner): composes it again with its status.
 * Kinds 0 (the early return) and 1 (the end of the body) restart it alike.
 */
public final class AccountStatusBannerRestart implements Function2<Composer, Integer, Unit> {
    public final AccountStatus status;
    public final int changed;
    public final byte kind;

    public AccountStatusBannerRestart(AccountStatus status, int changed, byte kind) {
        this.status = status;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        AppUtilKt.AccountStatusBanner(status, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
