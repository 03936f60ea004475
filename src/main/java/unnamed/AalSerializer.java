package unnamed;

import io.github.jan.supabase.auth.mfa.AuthenticatorAssuranceLevel;

public final class AalSerializer {
    public AalSerializer() {
    }

    public final ValueSerializer serializer() {
        // Returns the lazily cached serializer held by AuthenticatorAssuranceLevel rather than
        // building a new one.
        return (ValueSerializer) AuthenticatorAssuranceLevel.$cachedSerializer$delegate.getValue();
    }
}
