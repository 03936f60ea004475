package io.github.jan.supabase.auth.passkey;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class PasskeyRegistrationResponseCompanion {
    /**
     * Retrieves the serializer for the `PasskeyRegistrationResponse` class.
     */
    public final KSerializer serializer() {
        return PasskeyRegistrationResponse.Companion.serializer();
    }
}
