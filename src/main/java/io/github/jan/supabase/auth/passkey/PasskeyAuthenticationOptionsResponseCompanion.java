package io.github.jan.supabase.auth.passkey;

import unnamed.ReadableSource;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class PasskeyAuthenticationOptionsResponseCompanion {
    /**
     * Retrieves the serializer for the `PasskeyAuthenticationOptionsResponse` class.
     */
    public final ReadableSource serializer() {
        return PasskeyAuthenticationOptionsResponse.$serializer.INSTANCE;
    }
}
