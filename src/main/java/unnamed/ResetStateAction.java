/*
 * A no-argument action that resets a Compose state flag to false and then updates the ping and
 * isServer flows of the view model's connectionState, choosing the updates by kind. Kind 0 only
 * clears ping. Kind 1 sets ping true and isServer false. Every other kind does the same as kind 1
 * and then clears ping again. Each branch returns Unit.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final
class ResetStateAction
        implements Function0 {

    /**
     * Only 0 and 1 have their own branches; any other value takes the default branch.
     */
    public final byte kind;
    public final TicketListViewModel state;
    public final MutableState flag;

    public ResetStateAction(TicketListViewModel state, MutableState flag, byte kind) {

        this.kind = kind;
        this.state = state;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {

        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                Boolean bValue = Boolean.FALSE;

                // Each branch clears flag before touching connectionState, so observers of flag
                // see it drop first.
                flag.setValue(bValue);

                state.connectionState.ping.setValue(bValue);

                return unit;
            }
            case 1: {
                Boolean bValue = Boolean.FALSE;

                flag.setValue(bValue);

                NetworkMonitor connectionState = state.connectionState;
                // ping is set true before isServer is cleared; here ping stays true.
                connectionState.ping.setValue(Boolean.TRUE);
                connectionState.isServer.setValue(bValue);

                return unit;
            }
            // Other kinds act on the view model's one network monitor (connectionRef, set nowhere, held it). ping ends false, and
            // collectors may miss the brief true because StateFlow conflates values.
            default: {
                Boolean bValue = Boolean.FALSE;

                flag.setValue(bValue);

                NetworkMonitor connectionState = state.connectionState;
                MutableStateFlow ping = connectionState.ping;
                ping.setValue(Boolean.TRUE);
                connectionState.isServer.setValue(bValue);
                ping.setValue(bValue);

                return unit;
            }
        }
    }
}
