/*
 * Returns DistanceMetric's serializer from its lazy delegate, which builds it once and then reuses
 * it.
 */
package unnamed;

import io.github.jan.supabase.storage.vectors.DistanceMetric;
import kotlinx.serialization.KSerializer;

public final class DistanceMetricSerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) DistanceMetric.$cachedSerializer$delegate.getValue();
    }
}
