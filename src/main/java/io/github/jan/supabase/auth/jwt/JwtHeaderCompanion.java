package io.github.jan.supabase.auth.jwt;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class JwtHeaderCompanion {
    /**
     * Retrieves the serializer for the JwtHeader class.
     */
    public final KSerializer serializer() {
        return JwtHeader.Companion.serializer();
    }
}
