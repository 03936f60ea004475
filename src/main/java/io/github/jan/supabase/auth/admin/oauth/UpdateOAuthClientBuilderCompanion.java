package io.github.jan.supabase.auth.admin.oauth;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class UpdateOAuthClientBuilderCompanion {
    /**
     * Retrieves the serializer for the `UpdateOAuthClientBuilder` class.
     */
    public final KSerializer serializer() {
        return UpdateOAuthClientBuilder.Companion.serializer();
    }
}
