package io.github.jan.supabase.auth.passkey;

import unnamed.ReadableSource;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class PasskeyRegistrationResponseCompanion {
    /**
     * Retrieves the serializer for the `PasskeyRegistrationResponse` class.
     */
    public final ReadableSource serializer() {
        return PasskeyRegistrationResponse.$serializer.INSTANCE;
    }
}
