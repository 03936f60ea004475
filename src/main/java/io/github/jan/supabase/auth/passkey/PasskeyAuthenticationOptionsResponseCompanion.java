package io.github.jan.supabase.auth.passkey;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class PasskeyAuthenticationOptionsResponseCompanion {
    /**
     * Retrieves the serializer for the `PasskeyAuthenticationOptionsResponse` class.
     */
    public final KSerializer serializer() {
        return PasskeyAuthenticationOptionsResponse.Companion.serializer();
    }
}
