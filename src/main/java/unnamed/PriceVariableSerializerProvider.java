package unnamed;

import com.sydelio.core.common.value.PriceVariableValueSerializer;

/**
 * Always returns the same shared serializer instance.
 */
public final class PriceVariableSerializerProvider {
    public final ReadableSource serializer() {
        return PriceVariableValueSerializer.INSTANCE;
    }
}
