/*
 * Writes the Map returned by an any-getter member as extra fields of the object being serialized.
 * The constructor copies the base property writer and keeps the member, a second annotated member
 * and a serializer. serializeAsField reads the value through the member, skips null, reports
 * anything that is not a Map, and otherwise hands the map to the serializer.
 */
package unnamed;

import com.fasterxml.jackson.databind.MapperFeature;

import java.util.Map;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;

public final class AnyGetterWriter extends BeanPropertyWriter
{
    /*
    /**********************************************************************
    /* Config
    /**********************************************************************
     */

    public final BaseNode _member;
    public final AnnotatedMember typeInfo;
    public JsonSerializerBase _serializer;
    /**
     * Non-null only when the serializer passed in is a MapSerializer; while it is null,
     * serializeAsField falls back to _serializer.
     */
    public MapSerializer _mapSerializer;
    /*
    /**********************************************************************
    /* Life-cycle
    /**********************************************************************
     */

    public AnyGetterWriter(BeanPropertyWriter bpw,
            AnnotatedMember annotatedMember, BaseNode baseNode,
            JsonSerializerBase mapSerializer) {
        super(bpw);
        _member = baseNode;
        typeInfo = annotatedMember;
        _serializer = mapSerializer;
        if (mapSerializer instanceof MapSerializer) {
            _mapSerializer = (MapSerializer) mapSerializer;
        }
    }


    @Override
    public final void fixAccess(PrettyPrintMapperConfig config) {
        // Makes the member accessible, overriding access modifiers only when
        // OVERRIDE_PUBLIC_ACCESS_MODIFIERS is enabled in the mapper features.
        _member.setAccessible(MapperFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS
                .enabledIn(config.mapperFeatures));
    }

    /*
    /**********************************************************************
    /* Serialization
    /**********************************************************************
     */

    @Override
    public final void serializeAsField(Object bean, JsonGenerator gen, SerializerProvider provider)
    {
        Object value = _member.getValue(bean);
        // A null map writes nothing at all, not even an empty field.
        if (value == null) {
            return;
        }
        if (!(value instanceof Map<?,?>)) {
            provider.reportMappingProblem("Value returned by 'any-getter' " + _member.getName()
                    + "() not java.util.Map but " + value.getClass().getName());
            throw null;
        }

        // Prefer the map serializer when there is one, so fields are written straight into the bean.
        if (_mapSerializer != null) {
            _mapSerializer.serializeFields((Map<?,?>) value, gen, provider);
             return;
        }
        // Any other serializer receives the whole map as one value.
        _serializer.serialize(value, gen, provider);
    }
}
