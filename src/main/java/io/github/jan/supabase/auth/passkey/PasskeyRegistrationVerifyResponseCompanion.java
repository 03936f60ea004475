package io.github.jan.supabase.auth.passkey;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class PasskeyRegistrationVerifyResponseCompanion {
    /**
     * Retrieves the serializer for the `PasskeyRegistrationVerifyResponse` class.
     */
    public final KSerializer serializer() {
        return PasskeyRegistrationVerifyResponse.Companion.serializer();
    }
}
