package io.github.jan.supabase.auth.oauth;

import unnamed.ReadableSource;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class OAuthRedirectCompanion {
    /**
     * Retrieves the serializer for the `OAuthRedirect` class.
     */
    public final ReadableSource serializer() {
        return OAuthRedirect.$serializer.INSTANCE;
    }
}
