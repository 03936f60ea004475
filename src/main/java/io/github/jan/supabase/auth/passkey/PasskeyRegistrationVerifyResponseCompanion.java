package io.github.jan.supabase.auth.passkey;

import unnamed.ReadableSource;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class PasskeyRegistrationVerifyResponseCompanion {
    /**
     * Retrieves the serializer for the `PasskeyRegistrationVerifyResponse` class.
     */
    public final ReadableSource serializer() {
        return PasskeyRegistrationVerifyResponse.$serializer.INSTANCE;
    }
}
