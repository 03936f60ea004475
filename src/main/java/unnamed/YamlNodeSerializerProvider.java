/*
 * Hands out the kaml library's YamlNodeSerializer singleton as a KSerializer, returning the same
 * instance on every call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

import com.charleskorn.kaml.YamlNodeSerializer;

public final class YamlNodeSerializerProvider {
    public final KSerializer serializer() {
        YamlNodeSerializer yamlNodeSerializer;
        yamlNodeSerializer = YamlNodeSerializer.INSTANCE;
        return yamlNodeSerializer;
    }
}
