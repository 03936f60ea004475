package io.github.jan.supabase.auth.admin.oauth;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class OAuthClientCompanion {
    /**
     * Retrieves the serializer for the `OAuthClient` class.
     */
    public final KSerializer serializer() {
        return OAuthClient.Companion.serializer();
    }
}
