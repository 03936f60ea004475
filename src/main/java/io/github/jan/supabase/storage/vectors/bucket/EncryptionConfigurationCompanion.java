package io.github.jan.supabase.storage.vectors.bucket;

import unnamed.ReadableSource;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class EncryptionConfigurationCompanion {
    /**
     * Retrieves the serializer for the EncryptionConfiguration class.
     */
    public final ReadableSource serializer() {
        return EncryptionConfiguration.$serializer.INSTANCE;
    }
}
