package io.github.jan.supabase.auth.admin.custom.provider;

import unnamed.ReadableSource;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class OIDCDiscoveryDocumentCompanion {
    /**
     * Retrieves the serializer for the OIDCDiscoveryDocument class.
     */
    public final ReadableSource serializer() {
        return OIDCDiscoveryDocument.$serializer.INSTANCE;
    }
}
