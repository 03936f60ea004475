package io.github.jan.supabase.auth.oauth;

import unnamed.ReadableSource;

/**
 * Hands out the shared INSTANCE field, so no new serializer is built per call.
 */
public final class OAuthAuthorizationUserCompanion {
    /**
     * Retrieves the serializer for the `OAuthAuthorizationUser` class.
     *
     * @return the serializer for `OAuthAuthorizationUser`.
     */
    public final ReadableSource serializer() {
        return OAuthAuthorizationUser.$serializer.INSTANCE;
    }
}
