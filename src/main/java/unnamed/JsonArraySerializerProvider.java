package unnamed;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.json.JsonArraySerializer;

public final class JsonArraySerializerProvider {
    /** Returns the serializer for JSON arrays. */
    public final KSerializer serializer() {
        // Returns the shared singleton rather than a new serializer per call.
        return JsonArraySerializer.INSTANCE;
    }
}
