package io.github.jan.supabase.auth.jwt;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class AMREntryCompanion {
    /**
     * Retrieves the serializer for the AMREntry class.
     */
    public final KSerializer serializer() {
        return AMREntry.Companion.serializer();
    }
}
