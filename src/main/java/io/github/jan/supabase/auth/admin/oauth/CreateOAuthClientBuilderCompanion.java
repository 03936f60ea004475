package io.github.jan.supabase.auth.admin.oauth;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class CreateOAuthClientBuilderCompanion {
    /**
     * Retrieves the serializer for the `CreateOAuthClientBuilder` class.
     */
    public final KSerializer serializer() {
        return CreateOAuthClientBuilder.Companion.serializer();
    }
}
