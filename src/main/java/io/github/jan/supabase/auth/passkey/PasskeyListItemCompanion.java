package io.github.jan.supabase.auth.passkey;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class PasskeyListItemCompanion {
    /**
     * Retrieves the serializer for the `PasskeyListItem` class.
     */
    public final KSerializer serializer() {
        return PasskeyListItem.Companion.serializer();
    }
}
