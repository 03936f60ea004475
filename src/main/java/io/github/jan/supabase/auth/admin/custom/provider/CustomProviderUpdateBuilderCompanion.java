package io.github.jan.supabase.auth.admin.custom.provider;

import unnamed.ReadableSource;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class CustomProviderUpdateBuilderCompanion {
    /**
     * Retrieves the serializer for the CustomProviderUpdateBuilder class.
     */
    public final ReadableSource serializer() {
        return CustomProviderUpdateBuilder.$serializer.INSTANCE;
    }
}
