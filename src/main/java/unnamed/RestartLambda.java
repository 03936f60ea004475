package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.UserId;
import com.sydelio.feature.session.EnrolledUser;
import com.sydelio.feature.session.PinResetScreenKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextLinkStyles;

/**
 * The session gate's signed-in body (AppUtilKt.AuthScreenContent, ActiveSession): the content it
 * was handed, given the signed-in user's id and account id. The gate provides the user's own
 * view-model store owner around it. pinLength is the device's PIN length (the gate's
 * selectedIndex). While the account's billing status is not a valid one, the content stays blocked
 * behind the inactive-account screen; while the user must choose a new PIN (pinResetRequired), the
 * PIN-reset screen shows in its place. Kind 7 restarts AppUtilKt.PreviewContent with its arguments.
 */
public final class RestartLambda implements Function2<Composer, Integer, Unit> {
    public final PayloadItem item;
    public final SessionViewModel viewModel;
    public final int pinLength;
    public final ComposableLambdaImpl content;
    public final UserId userId;
    public final AccountId accountId;
    /** Kind 7's modifier, state, onClick and link style (null for the session gate). */
    private final Object[] previewArguments;

    public RestartLambda(PayloadItem item, SessionViewModel viewModel, int pinLength, ComposableLambdaImpl content, UserId userId, AccountId accountId) {
        this.item = item;
        this.viewModel = viewModel;
        this.pinLength = pinLength;
        this.content = content;
        this.userId = userId;
        this.accountId = accountId;
        this.previewArguments = null;
    }

    /**
     * Kind 7: PreviewContent's restart with its modifier, state, onClick, link style, other content
     * (kept as content) and changed bits (kept as pinLength).
     */
    public RestartLambda(Modifier modifier, WebPreviewState state, Function0 onClick, TextLinkStyles linkStyle,
            ComposableLambdaImpl otherContent, int changed, byte kind) {
        this.item = null;
        this.viewModel = null;
        this.pinLength = changed;
        this.content = otherContent;
        this.userId = null;
        this.accountId = null;
        this.previewArguments = new Object[] {modifier, state, onClick, linkStyle};
    }

    /** o2 is the changed bitmask. */
    @Override
    public Unit invoke(Composer composer, Integer o2) {
        int changed = o2;
        if (previewArguments != null) {
            AppUtilKt.PreviewContent((Modifier) previewArguments[0], (WebPreviewState) previewArguments[1],
                    (Function0) previewArguments[2], (TextLinkStyles) previewArguments[3], content,
                    composer, RecomposeScopeImplKt.updateChangedFlags(pinLength | 1));
            return Unit.INSTANCE;
        }
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            EnrolledUser user = ((ActiveSession) item).getUser();
            if (SessionStatesKt.accountActive(user) && user.getPinResetRequired()) {
                // The user must choose a new PIN (a forgotten PIN reset): the PIN-reset screen,
                // until the session holds the user with the new PIN.
                composer.startReplaceGroup(3);
                PinResetScreenKt.PinResetScreen(viewModel, user, pinLength, Modifier.Companion, composer, 0);
                composer.endReplaceGroup();
            } else if (SessionStatesKt.accountActive(user)) {
                composer.startReplaceGroup(1);
                // A past-due account gets its notice over the content, until it is dismissed.
                AppUtilKt.AccountStatusBanner(user.getAccountStatus(), composer, 0);
                content.invoke(userId, accountId, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2);
                SessionScreensKt.AccountInactive(viewModel, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
