/*
 * Serializes double[] or float[] values, chosen by a kind byte, as one binary value made of each
 * element's IEEE 754 bits in big-endian order. createContextual hands off to the list serializers
 * when a format override asks for ARRAY or NATURAL shape; otherwise the binary form stays in use.
 * serializeWithType wraps the same byte payload in the type serializer's calls.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.SerializerProvider;

public final class PrimitiveArraySerializer extends BaseArraySerializer implements Contextualizable {
    public static final PrimitiveArraySerializer DOUBLE_ARRAY_SERIALIZER = new PrimitiveArraySerializer((byte) 0);
    public static final PrimitiveArraySerializer FLOAT_ARRAY_SERIALIZER = new PrimitiveArraySerializer((byte) 1);
    /**
     * Only 0 and 1 are used by the two shared instances; 0 selects the double branches and every
     * other value the float ones.
     */
    public final byte kind;

    public PrimitiveArraySerializer(byte kind) {
        super(kind == 1 ? float[].class : double[].class);
        this.kind = kind;
    }

    @Override
    public final ValueSerializer createContextual(SerializerProvider provider, DescriptorContext descriptor) {
        BaseArraySerializer result = this;
        byte kind = this.kind;
        Class type = this.handledType;
        switch (kind) {
            case 0:
                {
                    // Without a format override, or with any shape other than ARRAY or NATURAL,
                    // this instance is returned unchanged.
                    FormatSettings format = BaseArraySerializer.findFormatOverrides(provider, descriptor, type);
                    if (format != null) {
                        switch (format.shape) {
                            case ARRAY:
                            case NATURAL:
                                result = DoubleListSerializer.INSTANCE;
                                break;
                            default:
                                break;
                        }
                    }
                    return result;
                }
            default:
                {
                    FormatSettings format = BaseArraySerializer.findFormatOverrides(provider, descriptor, type);
                    if (format != null) {
                        switch (format.shape) {
                            case ARRAY:
                            case NATURAL:
                                result = FloatListSerializer.INSTANCE;
                                break;
                            default:
                                break;
                        }
                    }
                    return result;
                }
        }
    }

    @Override
    public final boolean isEmpty(SerializerProvider provider, Object value) {
        byte kind = this.kind;
        boolean result = false;
        switch (kind) {
            case 0:
                // An array counts as empty only when its length is 0; a null value would throw
                // NullPointerException on the length read.
                return ((double[]) value).length == 0 ? true : result;
            default:
                return ((float[]) value).length == 0 ? true : result;
        }
    }

    @Override
    public final void serialize(Object value, JsonWriter generator, SerializerProvider provider) {
        switch (kind) {
            case 0:
                writeDoubles((double[]) value, generator, provider);
                return;
            default:
                writeFloats((float[]) value, generator, provider);
                return;
        }
    }

    @Override
    public final void serializeWithType(Object value, JsonWriter generator, SerializerProvider provider, TypeSerializer typeSerializer) {
        switch (kind) {
            case 0:
                {
                    double[] values = (double[]) value;
                    // The payload is written between typeSerializer.e and typeSerializer.f, using
                    // the handle e returns and VALUE_EMBEDDED_OBJECT as the token given to d.
                    WritableTypeId typeId = typeSerializer.e(generator, typeSerializer.d(JsonToken.VALUE_EMBEDDED_OBJECT, values));
                    writeDoubles(values, generator, provider);
                    typeSerializer.f(generator, typeId);
                    return;
                }
            default:
                {
                    float[] values = (float[]) value;
                    WritableTypeId typeId = typeSerializer.e(generator, typeSerializer.d(JsonToken.VALUE_EMBEDDED_OBJECT, values));
                    writeFloats(values, generator, provider);
                    typeSerializer.f(generator, typeId);
                    return;
                }
        }
    }

    public final void writeDoubles(double[] values, JsonWriter generator, SerializerProvider provider) {
        int length = values.length;
        // Eight bytes per element. length << 3 overflows int once length reaches 2^28, so arrays
        // that large cannot be encoded.
        int byteCount = length << 3;
        byte[] bytes = new byte[byteCount];
        int offset = 0;
        for (int index = 0; index < length; index++) {
            // doubleToLongBits collapses every NaN to one bit pattern, and the high 32 bits go
            // first, most significant byte first. So 1.0 (0x3FF0000000000000) becomes 3F F0 00 00
            // 00 00 00 00.
            long doubleToLongBits = Double.doubleToLongBits(values[index]);
            int high = (int) (doubleToLongBits >> 32);
            bytes[offset] = (byte) (high >> 24);
            bytes[offset + 1] = (byte) (high >> 16);
            bytes[offset + 2] = (byte) (high >> 8);
            bytes[offset + 3] = (byte) high;
            int low = (int) doubleToLongBits;
            bytes[offset + 4] = (byte) (low >> 24);
            bytes[offset + 5] = (byte) (low >> 16);
            bytes[offset + 6] = (byte) (low >> 8);
            bytes[offset + 7] = (byte) low;
            offset += 8;
        }
        // An empty array still writes a zero-length binary value.
        generator.writeBinary(provider.h.b.g, bytes, 0, byteCount);
    }

    public final void writeFloats(float[] values, JsonWriter generator, SerializerProvider provider) {
        int length = values.length;
        // Four bytes per element; length << 2 overflows int for 2^29 or more elements.
        int byteCount = length << 2;
        byte[] bytes = new byte[byteCount];
        int offset = 0;
        for (int index = 0; index < length; index++) {
            // floatToIntBits also collapses NaN to one pattern; 1.0f (0x3F800000) is written as 3F
            // 80 00 00.
            int floatToIntBits = Float.floatToIntBits(values[index]);
            bytes[offset] = (byte) (floatToIntBits >> 24);
            bytes[offset + 1] = (byte) (floatToIntBits >> 16);
            // offset3 is taken before offset advances by 4, so the last byte still lands at the
            // old offset + 3.
            int offset3 = offset + 3;
            bytes[offset + 2] = (byte) (floatToIntBits >> 8);
            offset += 4;
            bytes[offset3] = (byte) floatToIntBits;
        }
        generator.writeBinary(provider.h.b.g, bytes, 0, byteCount);
    }
}
