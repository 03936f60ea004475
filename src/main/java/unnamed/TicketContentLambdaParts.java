package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The bound TicketViewModel method references that TicketContentLambda's action row remembers
 * (kotlin's FunctionReferenceImpl, invoked as a Function0); the kind picks the method.
 * Written from TicketContentLambda's calls.
 */
final class TicketContentLambdaParts {
    private TicketContentLambdaParts() {
    }
}

/** A bound no-argument method reference, invoked as a Function0 (TicketContentLambda's buttons). */
abstract class ActionReference extends FunctionReferenceImpl implements Function0 {
    final byte kind;

    ActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }
}

/** TicketViewModel::payTicketClicked (kind 29): the pay click, TicketViewModel.payTicket(false) (the zero-price warning first). */
final class ViewModelActionReference extends ActionReference {
    ViewModelActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object invoke() {
        ((TicketViewModel) this.receiver).payTicket(false);
        return Unit.INSTANCE;
    }
}

/** TicketViewModel::closeTicket (kind 0) and ::reopenTicket (kind 1). */
final class TicketActionReference extends ActionReference {
    TicketActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object invoke() {
        TicketViewModel viewModel = (TicketViewModel) this.receiver;
        if (this.kind == 0) {
            viewModel.closeTicket();
        } else {
            viewModel.reopenTicket();
        }
        return Unit.INSTANCE;
    }
}
