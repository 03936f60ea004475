package io.github.jan.supabase.storage.vectors.bucket;

import unnamed.ReadableSource;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class VectorBucketCompanion {
    /**
     * Retrieves the serializer for the VectorBucket class.
     */
    public final ReadableSource serializer() {
        return VectorBucket.$serializer.INSTANCE;
    }
}
