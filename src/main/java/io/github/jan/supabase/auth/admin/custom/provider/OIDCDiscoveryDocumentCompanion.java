package io.github.jan.supabase.auth.admin.custom.provider;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class OIDCDiscoveryDocumentCompanion {
    /**
     * Retrieves the serializer for the OIDCDiscoveryDocument class.
     */
    public final KSerializer serializer() {
        return OIDCDiscoveryDocument.Companion.serializer();
    }
}
