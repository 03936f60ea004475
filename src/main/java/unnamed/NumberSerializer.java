package unnamed;

import com.fasterxml.jackson.core.JsonGenerator.Feature;

import java.math.BigDecimal;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Scalar serializer writing values as strings.
 *
 * Mode 0: BigDecimal, written plain (when WRITE_BIGDECIMAL_AS_PLAIN is enabled and the scale is
 * within [-9999, 9999]) or with toString().
 * Mode 1: any object, handled by the base class using stringify(), which returns toString().
 */
public final class NumberSerializer extends ScalarSerializerBase {
    /** BigDecimal serializer (mode 0) */
    public static final NumberSerializer PLAIN_SERIALIZER = new NumberSerializer((byte) 0);

    /** toString() serializer for any object (mode 1) */
    public static final NumberSerializer STRING_SERIALIZER = new NumberSerializer((byte) 1);

    /** Mode: 0=BigDecimal, 1=any object */
    public final byte mode;

    /**
     * This constructor always produces mode 1, whatever class is passed.
     */
    public NumberSerializer(Class<?> cls, int options) {
        super(cls, options);
        this.mode = 1;
    }

    /** @param mode 0=BigDecimal, 1=any object */
    public NumberSerializer(byte mode) {
        // Any mode other than 1 registers BigDecimal as the handled type.
        super(mode == 1 ? Object.class : BigDecimal.class, 0);
        this.mode = mode;
    }

    /**
     * Mode 0 always returns false; other modes delegate to the base class.
     */
    @Override
    public final boolean _suppressNulls(SerializerProvider provider, Object value) {
        // Mode 0 never asks for nulls to be suppressed.
        if(this.mode == 0) {
            return false;
        }
        return super._suppressNulls(provider, value);
    }

    /**
     * Mode 0 writes the BigDecimal as a string, rejecting a plain write with a scale outside
     * [-9999, 9999]. Mode 1 delegates to the base class.
     */
    @Override
    public final void serialize(Object value, JsonWriter gen, SerializerProvider provider) {
        try {
            switch(this.mode) {
                case 0: {
                    // A plain write spells out every digit. For example, 1E+10000 has scale -10000
                    // and is rejected here rather than expanded to more than ten thousand
                    // characters.
                    if(gen.isEnabled(Feature.WRITE_BIGDECIMAL_AS_PLAIN)) {
                        BigDecimal decimal = (BigDecimal)value;
                        int scale = decimal.scale();
                        if(scale < -9999 || scale > 9999) {
                            String message = String.format("Attempt to write plain `java.math.BigDecimal` (see JsonGenerator.Feature.WRITE_BIGDECIMAL_AS_PLAIN) with illegal scale (%d): needs to be between [-%d, %d]", new Object[]{Integer.valueOf(decimal.scale()), Integer.valueOf(9999), Integer.valueOf(9999)});
                            // The exception is built around the writer taken from the provider,
                            // which must be a GeneratorContext.
                            JsonWriter writer = ((GeneratorContext)provider).writer;
                            throw new DeserializationExceptions(writer, message, null);
                        }

                        value = decimal.toPlainString();
                    }
                    else {
                        // Without the feature, toString may use exponent form, so 1000 with scale
                        // -3 is written as "1E+3".
                        value = value.toString();
                    }

                    gen.writeString(((String)value));
                    return;
                }
            }

            super.serialize(value, gen, provider);
        } catch (Throwable thrown) {
            // Rethrows unchanged, so checked exceptions from the base class escape without being
            // declared or wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Mode 0 does not support this and throws IllegalStateException; other modes return
     * value.toString().
     */
    @Override
    public final String stringify(Object value) {
        switch(this.mode) {
            case 0: {
                // Mode 0 writes its own string in serialize, so this path is never meant for it.
                throw new IllegalStateException();
            }
        }

        return value.toString();
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
