package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The session gate's enrollment effect (kinds 0: welcome, 1: a card waiting for enrollment),
 * keyed on the enrollment view model and the app graph's current auth event. The enrollment view
 * model takes no auth event, so the effect has nothing to hand on; it runs to its end without
 * suspending.
 */
public final class AuthEventEffect implements Function2 {
    public final EnrollmentHost host;
    public final EnrollmentViewModel viewModel;
    public final byte kind;

    /** continuation is the launching coroutine's and is not kept. */
    public AuthEventEffect(EnrollmentHost host, EnrollmentViewModel viewModel, Continuation continuation, byte kind) {
        this.host = host;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
