/*
 * Tracks one object id during Jackson serialization. serializeAsId writes the id at the point of
 * first output and marks it written. tryWriteObjectId later writes only the id in place of a full
 * object, but only once the id has been written or when ids are always used. The generator binding
 * is held but not read by either method.
 */
package unnamed;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;

public final class ObjectIdWriter {
    public final TypeBinding generator;
    public Object objectId;
    public boolean idWritten = false;
    public final void serializeAsId(JsonGenerator jsonGenerator, SerializerProvider serializerProvider, ObjectIdInfo objectIdInfo) {
        // The flag is set before anything is written, so even a failed write here lets later
        // tryWriteObjectId calls emit the reference.
        this.idWritten = true;
        // Generators that write ids as strings get String.valueOf of the id, or null when there is
        // no id. No property name is written on this path.
        if (jsonGenerator.writesIdsAsStrings()) {
            Object obj = this.objectId;
            jsonGenerator.writeString(obj == null ? null : String.valueOf(obj));
            return;
        }
        SerializedName propertyName = (SerializedName) objectIdInfo.propertyName;
        // With no property name, the non-string path writes nothing at all.
        if (propertyName != null) {
            jsonGenerator.writeFieldName(propertyName);
            Object obj2 = this.objectId;
            if (obj2 == null) {
                jsonGenerator.writeNull();
            } else {
                ((JsonSerializerBase) objectIdInfo.serializer).serialize(obj2, jsonGenerator, serializerProvider);
            }
        }
    }

    public final boolean tryWriteObjectId(JsonGenerator jsonGenerator, SerializerProvider serializerProvider, ObjectIdInfo objectIdInfo) {
        try {
            Object obj = this.objectId;
            // Returning false tells the caller to serialize the full object. That happens when no
            // id exists, or when the id has not been written yet and alwaysAsId is off.
            if (obj == null || (!this.idWritten && !objectIdInfo.alwaysAsId)) {
                return false;
            }
            if (!jsonGenerator.writesIdsAsStrings()) {
                ((JsonSerializerBase) objectIdInfo.serializer).serialize(obj, jsonGenerator, serializerProvider);
            } else {
                String.valueOf(obj);
                // String-id generators cannot take a bare id reference here, so they always fail
                // with this exception.
                throw new KeyedValue2("No native support for writing Object Ids", jsonGenerator);
            }
            return true;
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public ObjectIdWriter(TypeBinding typeBinding) {
        this.generator = typeBinding;
    }
}
