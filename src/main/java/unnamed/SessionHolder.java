/*
 * In-memory session store backed by an AtomicReference. setSession replaces the held value, clear
 * empties it, and requireSession returns it or throws NoSessionException when the reference is
 * empty. Each method finishes at once and returns a value directly rather than suspending, even
 * though it takes a Continuation.
 */
package unnamed;

import io.github.jan.supabase.auth.user.UserSession;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SessionHolder implements SessionStore2 {

    public final AtomicReference sessionRef;

    /**
     * Kind 1 starts with DefaultQualifier.DEFAULT. Kind 2 and every other kind start with an empty
     * reference.
     */
    public SessionHolder(byte kind) {
        switch (kind) {
            case 1: {
               this.sessionRef = new AtomicReference(DefaultQualifier.DEFAULT);
               break;
            }
            case 2: {
               this.sessionRef = new AtomicReference(null);
               break;
            }
            default: {
               this.sessionRef = new AtomicReference(null);
            }
         }
    }

    /**
     * Seeds the reference with the given LookupMaps value.
     */
    public SessionHolder(LookupMaps initial) {
        this.sessionRef = new AtomicReference(initial);
    }

    @Override
    public final Object clear(Continuation continuation) {
        this.sessionRef.set(null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object setSession(UserSession session, Continuation continuation) {
        this.sessionRef.set(session);
        return Unit.INSTANCE;
    }

    @Override
    public final Object requireSession(Continuation continuation) {
        UserSession session = (UserSession)this.sessionRef.get();
        // Only an empty reference raises NoSessionException; any other held value is returned as
        // the session.
        if (session == null) {
            throw new NoSessionException();
        } else {
            return session;
        }
    }
}
