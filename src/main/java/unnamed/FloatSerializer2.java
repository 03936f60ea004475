/*
 * Writes Float values through the generator's writeNumber. One shared instance is built for
 * Float.class with the FLOAT number type.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;

public final class FloatSerializer2 extends NumberSerializerBase {

    public static final FloatSerializer2 FLOAT_INSTANCE = new FloatSerializer2(Float.class,
                                                                                JsonParser.NumberType.FLOAT);

    public FloatSerializer2(Class type, JsonParser.NumberType numberType) {
        super(type, numberType);
    }

    @Override
    public final void serialize(Object value, JsonOutput generator, SerializationContext provider) {
        // The cast throws ClassCastException for any value that is not a Float.
        generator.writeNumber((Float) value);
    }
}
