package unnamed;

import kotlinx.serialization.json.JsonArraySerializer;

public final class JsonArraySerializerProvider {
    /** Returns the serializer for JSON arrays. */
    public final ValueSerializer serializer() {
        // Returns the shared singleton rather than a new serializer per call.
        return JsonArraySerializer.INSTANCE;
    }
}
