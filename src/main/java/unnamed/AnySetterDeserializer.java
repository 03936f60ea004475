/*
 * Any-setter property that stores each extra key and value in a Map held by a field of the target
 * object. The map is read through the property's accessor. When it is missing, the map
 * instantiator creates it once and it is written back, so later entries reuse it. copyWith
 * rebuilds the property around a new value deserializer and keeps every other part, the
 * instantiator included.
 */
package unnamed;

import java.util.Map;
import com.fasterxml.jackson.databind.JavaType;

public final class AnySetterDeserializer extends AnySetterProperty {
    public final MapInstantiator mapInstantiator;

    public AnySetterDeserializer(Annotated annotated, BaseNode baseNode, JavaType builder, ResponseParser parser, ValueDeserializer valueDeserializer, ScalarDeserializer scalarDeserializer, MapInstantiator mapInstantiator) {
        super(annotated, baseNode, builder, parser, valueDeserializer, scalarDeserializer);
        this.mapInstantiator = mapInstantiator;
    }

    @Override
    public final void setAnySetterValue(Object obj, Object obj2, Object obj3) throws DeserializationExceptions {
        AnnotatedAccessor accessor = (AnnotatedAccessor) this.node;
        Map map = (Map) accessor.getValue(obj);
        // With no map and no instantiator the entry has nowhere to go. The call then fails with a
        // message that names the value class and the property's simple name.
        if (map == null) {
            ValueInstantiator instantiator = this.mapInstantiator;
            if (instantiator != null) {
                Map map2 = (Map) instantiator.instantiate(null);
                accessor.setValue(obj, map2);
                map = map2;
            } else {
                throw new DeserializationExceptions(null, StringConcat.of("Cannot create an instance of ", ClassUtils.nameOf(this.builder.valueClass), " for use as \"any-setter\" '", ((PropertyName) this.annotated.name).simpleName, "'"));
            }
        }
        map.put(obj2, obj3);
    }

    @Override
    public final AnySetterProperty copyWith(ValueDeserializer valueDeserializer) {
        return new AnySetterDeserializer(this.annotated, this.node, this.builder, this.parser, valueDeserializer, this.scalarDeserializer, this.mapInstantiator);
    }
}
