/*
 * Builds a JSON object from a flat stream of elements that alternate key, then value. It stores
 * each pair in insertion order in the inherited map and wraps that map in a JsonObject when done.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonTreeObjectEncoder extends JsonTreeEncoderBase {
    /**
     * True before a key and false after one; encodeElement flips it on every accepted call.
     */
    public boolean expectingKey = true;
    public String tag;

    public JsonTreeObjectEncoder(JsonFormat json, SingleArgLambda writeJson, byte b) {
        super(json, writeJson, b);
    }

    @Override
    public final void encodeElement(String tag, JsonElement element) {
        // Keys must be primitives; an object or array key is rejected with a map-key error that
        // names its serializer.
        if (this.expectingKey) {
            if (element instanceof JsonPrimitive) {
                this.tag = ((JsonPrimitive) element).getContent();
                this.expectingKey = false;
                return;
            } else if (element instanceof JsonObject) {
                throw SharedUtils.mapKeyException(JsonObjectSerializer.INSTANCE.getDescriptor());
            } else {
                if (element instanceof JsonArray) {
                    throw SharedUtils.mapKeyException(JsonArraySerializer.INSTANCE.getDescriptor());
                }
                XmlValueRules.throwInternalError();
                return;
            }
        }
        LinkedHashMap map = (LinkedHashMap) this.content;
        String currentTag = this.tag;
        if (currentTag != null) {
            // A repeated key replaces its value but keeps its first position, so keys a, b, a
            // yield the order a, b.
            map.put(currentTag, element);
            this.expectingKey = true;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tag");
        throw null;
    }

    @Override
    public final JsonElement buildElement() {
        return new JsonObject((LinkedHashMap) this.content);
    }
}
