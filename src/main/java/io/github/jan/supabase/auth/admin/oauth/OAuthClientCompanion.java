package io.github.jan.supabase.auth.admin.oauth;

import unnamed.ReadableSource;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class OAuthClientCompanion {
    /**
     * Retrieves the serializer for the `OAuthClient` class.
     */
    public final ReadableSource serializer() {
        return OAuthClient.$serializer.INSTANCE;
    }
}
