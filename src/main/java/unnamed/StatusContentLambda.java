package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.sydelio.ui.common.status.ConnectionStatus;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * One class serves two composable bodies, selected by kind. Kind 0 emits dropdown menu items; kind
 * 1 emits the header, the status row and the menu box. The two constructors differ only in
 * parameter order and kind.
 */
public final class StatusContentLambda implements Function3 {
    public final byte kind;
    public final TicketListViewModel viewModel;
    public final Function0 onAction;
    public final Function0 onRetry;
    public final MutableState statusState;
    public final MutableState visibleState;
    public final Function0 content;
    public final MutableState sizeState;

    public StatusContentLambda(TicketListViewModel viewModel, Function0 content, Function0 onAction, Function0 onRetry, MutableState statusState, MutableState sizeState, MutableState visibleState) {
        kind = 0;
        this.viewModel = viewModel;
        this.content = content;
        this.onAction = onAction;
        this.onRetry = onRetry;
        this.statusState = statusState;
        this.sizeState = sizeState;
        this.visibleState = visibleState;
    }

    public StatusContentLambda(Function0 content, TicketListViewModel viewModel, MutableState statusState, MutableState sizeState, Function0 onAction, Function0 onRetry, MutableState visibleState) {
        kind = 1;
        this.content = content;
        this.viewModel = viewModel;
        this.statusState = statusState;
        this.sizeState = sizeState;
        this.onAction = onAction;
        this.onRetry = onRetry;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("the ticket list's menu items (StatusContentLambda kind 0) are in StatusContentLambdaKinds.java, which is not in the build");
            default:
            {
                // The header and the menu box of this body are in StatusContentLambdaKinds.java,
                // which is not in the build (their composables exist nowhere yet); the connection
                // status row, which opens Status, is here.
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                boolean shouldRun = (changed & 0x11) != 16;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    MutableState statusState = this.statusState;
                    TicketListState state = (TicketListState) statusState.getValue();
                    ConnectionStatus status = UiHelpers.toConnectionStatus(state.loadState, state.refreshState, state.connectionState);
                    int size = ((Number) sizeState.getValue()).intValue();
                    Function0 content = this.content;
                    StatusScreensKt.ConnectionStatusBadge(status, content, size, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
