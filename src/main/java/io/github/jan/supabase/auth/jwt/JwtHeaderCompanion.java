package io.github.jan.supabase.auth.jwt;

import unnamed.ReadableSource;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class JwtHeaderCompanion {
    /**
     * Retrieves the serializer for the JwtHeader class.
     */
    public final ReadableSource serializer() {
        return JwtHeader.$serializer.INSTANCE;
    }
}
