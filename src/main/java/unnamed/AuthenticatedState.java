/*
 * Value type for the authenticated session status, holding the user session and the source it came
 * from. Equality, hashing and the string form are all based on both fields.
 */
package unnamed;

import io.github.jan.supabase.auth.user.UserSession;
import io.github.jan.supabase.auth.status.SessionSource;
import io.github.jan.supabase.auth.status.SessionStatus;

public final class AuthenticatedState implements SessionStatus {
    public final UserSession session;
    public final SessionSource source;

    public AuthenticatedState(UserSession userSession, SessionSource sessionSource) {
        // The getClass calls throw NullPointerException on a null argument before any field is
        // assigned.
        userSession.getClass();
        sessionSource.getClass();
        this.session = userSession;
        this.source = sessionSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthenticatedState)) {
            return false;
        }
        AuthenticatedState authenticatedState = (AuthenticatedState) obj;
        if (!Objects2.areEqual(this.session, authenticatedState.session)) {
            return false;
        }
        return Objects2.areEqual(this.source, authenticatedState.source);
    }

    public final int hashCode() {
        // Computed as 31 * session hash + source hash, which matches the pairwise field check in
        // equals.
        return this.source.hashCode() + (this.session.hashCode() * 31);
    }

    public final String toString() {
        return "Authenticated(session=" + this.session + ", source=" + this.source + ")";
    }
}
