package io.github.jan.supabase.auth.oauth;

import unnamed.ReadableSource;

/**
 * Hands out the shared INSTANCE field, so no new serializer is built per call.
 */
public final class OAuthAuthorizationDetailsCompanion {
    /**
     * Retrieves the serializer for the `OAuthAuthorizationDetails` class.
     *
     * @return the serializer for `OAuthAuthorizationDetails`.
     */
    public final ReadableSource serializer() {
        return OAuthAuthorizationDetails.$serializer.INSTANCE;
    }
}
