/*
 * Adapts a bound two-argument function reference so that calling it with an email and a password
 * signs in through the receiver SessionViewModel and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The two-argument bound method reference of the session gate (AppUtilKt.AuthScreenContent):
 * kind 9 is SessionViewModel::signInSingleUser (email, password).
 */
public final class BoundMethodRef2 extends FunctionReferenceImpl implements Function2 {
    public final byte kind;

    public BoundMethodRef2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object email, Object password) {
        String emailText = (String) email;
        String passwordText = (String) password;
        // The getClass calls throw for a null argument before sign-in starts, just as the casts
        // above throw for non-strings.
        emailText.getClass();
        passwordText.getClass();
        ((SessionViewModel) this.receiver).signInSingleUser(emailText, passwordText);
        return Unit.INSTANCE;
    }
}
