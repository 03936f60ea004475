/*
 * Wraps another TypeSerializer so that a fixed type id is written. Property name, inclusion and
 * suffix writing all pass straight to the delegate. writeTypePrefix first overwrites the id in the
 * given WritableTypeId and then delegates.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.core.JsonGenerator;

public final class TypeIdOverrideSerializer extends TypeSerializer {
    public final TypeSerializer delegate;
    public final Object typeId;

    public TypeIdOverrideSerializer(TypeSerializer typeSerializer, Object obj) {
        this.delegate = typeSerializer;
        this.typeId = obj;
    }

    @Override
    public final String getPropertyName() {
        return this.delegate.getPropertyName();
    }

    @Override
    public final JsonTypeInfo.As getInclusion() {
        return this.delegate.getInclusion();
    }

    @Override
    public final WritableTypeId writeTypePrefix(JsonGenerator jsonGenerator, WritableTypeId writableTypeId) {
        // The id must be set before delegating so the prefix carries it; the caller's
        // WritableTypeId object keeps this id after the call returns.
        writableTypeId.id = this.typeId;
        return this.delegate.writeTypePrefix(jsonGenerator, writableTypeId);
    }

    @Override
    public final WritableTypeId writeTypeSuffix(JsonGenerator jsonGenerator, WritableTypeId writableTypeId) {
        return this.delegate.writeTypeSuffix(jsonGenerator, writableTypeId);
    }
}
