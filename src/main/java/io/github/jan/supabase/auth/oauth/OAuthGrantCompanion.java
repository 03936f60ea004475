package io.github.jan.supabase.auth.oauth;

import unnamed.ReadableSource;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class OAuthGrantCompanion {
    /**
     * Retrieves the serializer for the `OAuthGrant` class.
     *
     * @return the serializer for `OAuthGrant`.
     */
    public final ReadableSource serializer() {
        return OAuthGrant.$serializer.INSTANCE;
    }
}
