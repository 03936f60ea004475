package io.github.jan.supabase.auth;

import kotlinx.serialization.KSerializer;

/**
 * This reaches the nested WeakPassword serializer inside GoTrueErrorResponse.
 */
public final class WeakPasswordCompanion {
    /**
     * Retrieves the serializer for the WeakPassword class.
     */
    public final KSerializer serializer() {
        return GoTrueErrorResponse.WeakPassword.Companion.serializer();
    }
}
