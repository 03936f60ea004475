package io.github.jan.supabase.auth.jwt;

import unnamed.ReadableSource;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class AMREntryCompanion {
    /**
     * Retrieves the serializer for the AMREntry class.
     */
    public final ReadableSource serializer() {
        return AMREntry.$serializer.INSTANCE;
    }
}
