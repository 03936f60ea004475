package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** ActionRowLambda's click of its leading (kind 0) or trailing (kind 1) icon: the row's action, handed its state. */
public final class RowActionCallback implements Function0 {
    public final Function1 action;
    public final TicketSummary state;
    public final byte kind;

    public RowActionCallback(Function1 action, TicketSummary state, byte kind) {
        this.action = action;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return action.invoke(state);
    }
}
