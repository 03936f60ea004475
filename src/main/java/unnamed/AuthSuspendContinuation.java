/*
 * Continuation frame for a suspending auth call: fields keep values across suspension, and
 * invokeSuspend stores the resumed result and calls auth.m again with itself as the continuation.
 */
package unnamed;

import io.github.jan.supabase.auth.user.UserSession;

public final class AuthSuspendContinuation extends SuspendFrame {
    public boolean finished;
    public Object suspendResult;
    public boolean refreshing;
    public UserSession session;
    public SessionState status;
    public int stateLabel;

    public final io.github.jan.supabase.auth.a auth;

    public AuthSuspendContinuation(io.github.jan.supabase.auth.a auth, CompletionContinuation continuation) {
        super(continuation);
        this.auth = auth;
    }

    @Override
    public final Object invokeSuspend(Object foo) {
        this.suspendResult = foo;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower 31 bits of the
        // label unchanged.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.auth.m(this, null, null, false, false);
    }
}
