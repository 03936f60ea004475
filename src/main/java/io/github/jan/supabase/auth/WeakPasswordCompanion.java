package io.github.jan.supabase.auth;

import unnamed.ReadableSource;

/**
 * This reaches the nested WeakPassword serializer inside GoTrueErrorResponse.
 */
public final class WeakPasswordCompanion {
    /**
     * Retrieves the serializer for the WeakPassword class.
     */
    public final ReadableSource serializer() {
        return GoTrueErrorResponse.WeakPassword.$serializer.INSTANCE;
    }
}
