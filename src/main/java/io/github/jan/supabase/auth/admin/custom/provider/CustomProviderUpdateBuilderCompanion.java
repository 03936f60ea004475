package io.github.jan.supabase.auth.admin.custom.provider;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class CustomProviderUpdateBuilderCompanion {
    /**
     * Retrieves the serializer for the CustomProviderUpdateBuilder class.
     */
    public final KSerializer serializer() {
        return CustomProviderUpdateBuilder.Companion.serializer();
    }
}
