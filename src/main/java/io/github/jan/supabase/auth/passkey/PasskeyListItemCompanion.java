package io.github.jan.supabase.auth.passkey;

import unnamed.ReadableSource;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class PasskeyListItemCompanion {
    /**
     * Retrieves the serializer for the `PasskeyListItem` class.
     */
    public final ReadableSource serializer() {
        return PasskeyListItem.$serializer.INSTANCE;
    }
}
