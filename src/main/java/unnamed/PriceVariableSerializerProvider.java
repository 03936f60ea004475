/*
 * Hands out the shared PriceVariableValueSerializer singleton as the KSerializer for price
 * variable values.
 */
package unnamed;

import com.sydelio.core.common.value.PriceVariableValueSerializer;
import kotlinx.serialization.KSerializer;

public final class PriceVariableSerializerProvider {
    public final KSerializer serializer() {
        return PriceVariableValueSerializer.INSTANCE;
    }
}
