/*
 * Base serializer whose defaults subclasses override: values are never reported empty, and the
 * contextual and ignored-property variants return the same instance. The handled type is Object,
 * no object ids are used, and only ObjectIdSerializer subclasses count as unwrapping. Typed
 * serialization is reported as a bad definition.
 */
package unnamed;

import java.util.Set;

public abstract class JsonSerializerBase {
    public JsonSerializerBase() {
    }

    public abstract void serialize(Object value, JsonWriter gen,
                                   SerializerContext provider);

    public void serializeWithType(Object value, JsonWriter gen, SerializerContext provider, TypeSerializer typeSer) {
        Class cls = this.handledType();
        // Only reached when a subclass returns null from handledType; the value's runtime class is
        // then named in the message.
        if (cls == null) {
            cls = value.getClass();
        }

        provider.reportBadDefinition(cls,
                Texts.concat("Type id handling not implemented for type ", cls.getName(), " (by serializer of type ",
                getClass().getName(), ")"));
        throw null;
    }

    public boolean isEmpty(SerializerContext provider, Object value) {
        return false;
    }

    public JsonSerializerBase createContextual(Type2 type) {
        return this;
    }

    public Class handledType() {
        return Object.class;
    }

    public boolean usesObjectId() {
        return false;
    }

    public boolean isUnwrapping() {
        return this instanceof ObjectIdSerializer;
    }

    public JsonSerializerBase withIgnoredProperties(Set ignoredProperties) {
        return this;
    }

    public JsonSerializerBase(int marker) {
    }
}
