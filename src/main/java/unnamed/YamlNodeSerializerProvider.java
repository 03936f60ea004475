package unnamed;

import com.charleskorn.kaml.YamlNodeSerializer;

public final class YamlNodeSerializerProvider {
    /**
     * Returns the kaml singleton, so every call yields the same serializer.
     */
    public final ReadableSource serializer() {
        YamlNodeSerializer yamlNodeSerializer;
        yamlNodeSerializer = YamlNodeSerializer.INSTANCE;
        return yamlNodeSerializer;
    }
}
