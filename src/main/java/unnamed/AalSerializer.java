/*
 * Supplies the kotlinx serializer for AuthenticatorAssuranceLevel by delegating to that type's
 * companion object.
 */
package unnamed;

import io.github.jan.supabase.auth.mfa.AuthenticatorAssuranceLevel;
import kotlinx.serialization.KSerializer;

public final class AalSerializer {
    public AalSerializer() {
    }

    public final KSerializer serializer() {
        return AuthenticatorAssuranceLevel.Companion.serializer();
    }
}
