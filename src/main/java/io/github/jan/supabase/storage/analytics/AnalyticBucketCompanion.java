package io.github.jan.supabase.storage.analytics;

import unnamed.ReadableSource;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class AnalyticBucketCompanion {
    /**
     * Retrieves the serializer for the AnalyticBucket class.
     */
    public final ReadableSource serializer() {
        return AnalyticBucket.$serializer.INSTANCE;
    }
}
