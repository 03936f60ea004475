package unnamed;

import com.sydelio.core.model.NetworkStatus;
import java.util.Objects;

/**
 * What the ticket list shows besides its tickets: the network status, whether the session is
 * authenticated, whether the server answers its health check, whether a sync is loading, and the
 * event the screen has still to handle. The screen maps the first, second and fourth to its
 * connection badge.
 */
public final class TicketListState {
    public final NetworkStatus loadState;
    public final boolean refreshState;
    public final boolean healthy;
    public final boolean connectionState;
    public final ScreenEvent event;

    public TicketListState(NetworkStatus loadState, boolean refreshState, boolean healthy, boolean connectionState, ScreenEvent event) {
        this.loadState = loadState;
        this.refreshState = refreshState;
        this.healthy = healthy;
        this.connectionState = connectionState;
        this.event = event;
    }

    /** A copy with the values whose bit (1 for the first value, 2 for the second, ...) is set in keep taken from state. */
    public static TicketListState copy(TicketListState state, NetworkStatus loadState, boolean refreshState, boolean healthy,
            boolean connectionState, ScreenEvent event, int keep) {
        return new TicketListState((keep & 1) != 0 ? state.loadState : loadState, (keep & 2) != 0 ? state.refreshState : refreshState,
                (keep & 4) != 0 ? state.healthy : healthy, (keep & 8) != 0 ? state.connectionState : connectionState,
                (keep & 16) != 0 ? state.event : event);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TicketListState)) {
            return false;
        }
        TicketListState that = (TicketListState) other;
        return loadState == that.loadState && refreshState == that.refreshState && healthy == that.healthy
                && connectionState == that.connectionState && Objects.equals(event, that.event);
    }

    @Override
    public int hashCode() {
        return Objects.hash(loadState, refreshState, healthy, connectionState, event);
    }
}
