package io.github.jan.supabase.storage.analytics;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class AnalyticBucketCompanion {
    /**
     * Retrieves the serializer for the AnalyticBucket class.
     */
    public final KSerializer serializer() {
        return AnalyticBucket.Companion.serializer();
    }
}
