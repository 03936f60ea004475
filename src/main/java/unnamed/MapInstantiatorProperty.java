/*
 * Any-property handler that gathers entries into a fresh HashMap. It carries a required value
 * instantiator and a parameter index, both preserved across copies.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import com.fasterxml.jackson.databind.JavaType;

public final class MapInstantiatorProperty extends AnyProperty {
    public final ValueInstantiator valueInstantiator;

    public final int index;

    public MapInstantiatorProperty(bq member,
                                   BaseNode col, JavaType typeDeser,
                                   ResponseParser groups, ValueReader nva,
                                   ScalarDeserializer2 valueDeser, ValueInstantiator valueInstantiator,
                                   int index) {

        super(member, col, typeDeser, groups, nva, valueDeser);
        // Fails at construction with NullPointerException and this message, so a missing
        // instantiator surfaces here and not at use.
        Objects.requireNonNull(valueInstantiator,
                "ValueInstantiator for MapParameterAnyProperty cannot be `null`");
        this.valueInstantiator = valueInstantiator;
        this.index = index;
    }

    /**
     * The cast is unchecked, so the sink must be a Map, such as the one createEmptyMap returns.
     */
    @Override
    public final void putEntry(Object mapSink, Object key, Object value) {
        ((Map<Object, Object>) mapSink).put(key, value);
    }

    @Override
    public final Object createEmptyMap() {
        return new HashMap<>();
    }

    @Override
    public final int getIndex() {
        return index;
    }

    @Override
    public final AnyProperty copyWith(ValueReader newValueDeser) {

        return new MapInstantiatorProperty(member,
                col, typeDeser, groups, newValueDeser, valueDeser,
                valueInstantiator, index);
    }
}
