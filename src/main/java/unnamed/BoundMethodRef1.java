package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The one-argument bound method references of the session gate (AppUtilKt.AuthScreenContent):
 * kind 5 is SessionViewModel::submitReauthentication, kind 6 SessionViewModel::sendSingleUserPasswordReset.
 */
public final class BoundMethodRef1 extends FunctionReferenceImpl implements SingleArgLambda {
    public final byte kind;

    public BoundMethodRef1(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        text.getClass();
        SessionViewModel viewModel = (SessionViewModel) this.receiver;
        if (kind == 5) {
            viewModel.submitReauthentication(text);
        } else {
            viewModel.sendSingleUserPasswordReset(text);
        }
        return Unit.INSTANCE;
    }
}
