package io.github.jan.supabase.auth.oauth;

import unnamed.ReadableSource;

/**
 * Hands out the shared INSTANCE field, so no new serializer is built per call.
 */
public final class OAuthAuthorizationClientCompanion {
    /**
     * Retrieves the serializer for the `OAuthAuthorizationClient` class.
     *
     * @return the serializer for `OAuthAuthorizationClient`.
     */
    public final ReadableSource serializer() {
        return OAuthAuthorizationClient.$serializer.INSTANCE;
    }
}
