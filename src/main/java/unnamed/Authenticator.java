/*
 * Interface over the Supabase auth plugin whose static helpers cast the authenticator to its
 * concrete class and forward its fields to the next step. login sends an email action through
 * LoginProvider with the plugin's redirect URL. applySession hands a session on with defaults
 * chosen by a bit mask. Both helpers return the coroutine suspension marker when the callee
 * suspends, so the caller's state machine resumes later, and return Unit otherwise.
 */
package unnamed;

import io.github.jan.supabase.auth.user.UserSession;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Authenticator extends AuthPlugin
{
    AuthenticatorCompanion companion = AuthenticatorCompanion.INSTANCE;
    
    /**
     * Reads the redirect URL before casting, then gives LoginProvider the implementation's field
     * b, a callback lambda built over the implementation, the URL, the action and the
     * continuation.
     */
    static Object login(final Authenticator authenticator, final EmailAuthAction action, final SignInContinuation continuation) {
        final String redirectUrl = AuthUtils.redirectUrlOf(authenticator);
        final io.github.jan.supabase.auth.a impl = (io.github.jan.supabase.auth.a)authenticator;
        final ClientRef client = impl.b;
        final AuthSuspendLambda onSuccess = new AuthSuspendLambda(impl, null, (byte)12);
        final Object result = LoginProvider.INSTANCE.login(client, onSuccess, redirectUrl, action, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    // bits 2 and 4 of the mask select the default values
    static Object applySession(final Authenticator authenticator, final UserSession userSession, final SessionOrigin origin, final Continuation continuation, final int n) {
        // A clear bit 2 does not mean "use the caller's flag": autoRefresh is simply true. With n
        // = 6, autoRefresh comes from the implementation's field and origin becomes
        // DefaultSessionOrigin.
        final boolean autoRefresh = ((n & 0x2) != 0x0) ? ((io.github.jan.supabase.auth.a)authenticator).c.h : true;
        final SessionOrigin origin2 = ((n & 0x4) != 0x0) ? DefaultSessionOrigin.INSTANCE : origin;
        final Object result = ((io.github.jan.supabase.auth.a)authenticator).m(continuation, origin2, userSession, autoRefresh, false);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Returns a session only while the state held in f is an AuthenticatedState; every other state
     * gives null.
     */
    default UserSession getCurrentSession() {
        final AuthState state = (AuthState)((io.github.jan.supabase.auth.a)this).f.getValue();
        if (state instanceof AuthenticatedState) {
            return ((AuthenticatedState)state).session;
        }
        return null;
    }
}
