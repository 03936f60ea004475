package io.github.jan.supabase.auth.admin.oauth;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class OAuthClientListResponseCompanion {
    /**
     * Retrieves the serializer for the `OAuthClientListResponse` class.
     */
    public final KSerializer serializer() {
        return OAuthClientListResponse.Companion.serializer();
    }
}
