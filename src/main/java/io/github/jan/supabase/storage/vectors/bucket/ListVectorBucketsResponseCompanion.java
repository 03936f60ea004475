package io.github.jan.supabase.storage.vectors.bucket;

import unnamed.ReadableSource;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class ListVectorBucketsResponseCompanion {
    /**
     * Retrieves the serializer for the ListVectorBucketsResponse class.
     */
    public final ReadableSource serializer() {
        return ListVectorBucketsResponse.$serializer.INSTANCE;
    }
}
