/*
 * Adapts a kotlinx.serialization JsonElement to the GenericElement interface. It carries the
 * JsonFormat used for decoding and a serializer that getElementSerializer hands back. The kind
 * checks test the wrapped element's JSON type. entries and items wrap each child in a new wrapper
 * sharing the same format and serializer, so nested traversal keeps its decoding context. plus
 * merges two JSON objects into a new wrapper. equals and hashCode depend only on the wrapped
 * element.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

import io.ktor.openapi.GenericElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class JsonElementWrapper implements GenericElement {
    public final JsonElement json;
    public final JsonFormat decoder;
    public final KSerializer serializer;

    public JsonElementWrapper(JsonElement jsonElement, JsonFormat jsonFormat, KSerializer readableSource) {
        this.json = jsonElement;
        this.decoder = jsonFormat;
        this.serializer = readableSource;
    }

    @Override // io.ktor.openapi.GenericElement
    public final Object deserialize(ElementDeserializer elementDeserializer) {
        // Decoding goes through the stored format's decodeFromJsonElement, with the deserializer
        // supplied by the caller.
        return this.decoder.decodeFromJsonElement(elementDeserializer, this.json);
    }

    @Override // io.ktor.openapi.GenericElement
    public final List entries() {
        JsonElement jsonElement = this.json;
        if (jsonElement instanceof JsonObject) {
            Set<Map.Entry<String, JsonElement>> entrySet = ((JsonObject) jsonElement).entrySet();
            // Presizes the list from the entry count, or 10 when the size is unknown.
            ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(entrySet, 10));
            for (Map.Entry<String, JsonElement> entry : entrySet) {
                // Each member becomes a Pair of its key and a wrapper around its value, in the
                // object's own iteration order.
                arrayList.add(new Pair(entry.getKey(), new JsonElementWrapper(entry.getValue(), this.decoder, this.serializer)));
            }
            return arrayList;
        }
        // For a non-object, the helper receives the element and the message suffix.
        XmlValueRules.throwIllegalArgumentPair(jsonElement, " is not an object");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // The format and serializer are ignored, matching hashCode, which hashes only the element.
        return (obj instanceof JsonElementWrapper) && Intrinsics.areEqual(this.json, ((JsonElementWrapper) obj).json);
    }

    @Override // io.ktor.openapi.GenericElement
    public final Object getElement() {
        return this.json;
    }

    @Override // io.ktor.openapi.GenericElement
    public final KSerializer getElementSerializer() {
        return this.serializer;
    }

    @Override
    public final int hashCode() {
        return this.json.hashCode();
    }

    @Override // io.ktor.openapi.GenericElement
    public final boolean isArray() {
        return this.json instanceof JsonArray;
    }

    @Override // io.ktor.openapi.GenericElement
    public final boolean isObject() {
        return this.json instanceof JsonObject;
    }

    @Override // io.ktor.openapi.GenericElement
    public final boolean isString() {
        JsonElement jsonElement = this.json;
        // Numbers, booleans and JsonNull are primitives too, but only quoted string literals
        // return true.
        return (jsonElement instanceof JsonPrimitive) && ((JsonPrimitive) jsonElement).isString();
    }

    @Override // io.ktor.openapi.GenericElement
    public final List items() {
        JsonElement jsonElement = this.json;
        if (jsonElement instanceof JsonArray) {
            Iterable iterable = (Iterable) jsonElement;
            // Each array item is wrapped in list order, with capacity taken from the array size or
            // 10.
            ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(new JsonElementWrapper((JsonElement) it.next(), this.decoder, this.serializer));
            }
            return arrayList;
        }
        XmlValueRules.throwIllegalArgumentPair(jsonElement, " is not an array");
        return null;
    }

    @Override // io.ktor.openapi.GenericElement
    public final GenericElement plus(GenericElement genericElement) {
        JsonElement jsonElement = this.json;
        // The receiver must be a JSON object; arrays, primitives and null are refused.
        if (!(jsonElement instanceof JsonObject)) {
            XmlValueRules.throwIllegalArgumentPair(jsonElement, " is not an object");
            return null;
        }
        if (genericElement instanceof JsonElementWrapper) {
            JsonElement jsonElement2 = ((JsonElementWrapper) genericElement).json;
            // Two objects are combined with MapUtils.plus into a new JsonObject, which is wrapped
            // with this wrapper's format and serializer.
            if (jsonElement2 instanceof JsonObject) {
                return new JsonElementWrapper(new JsonObject(MapUtils.plus((Map) jsonElement, (Map) jsonElement2)), this.decoder, this.serializer);
            }
            // A JSON null on the right leaves the receiver as is and returns this same wrapper.
            if (jsonElement2 instanceof JsonNull) {
                return this;
            }
            throw new IllegalArgumentException(jsonElement2 + " is not an object");
        }
        // Any GenericElement that is not a JsonElementWrapper is refused.
        XmlValueRules.throwIllegalArgumentPair(genericElement, " is not a JSON element");
        return null;
    }
}
