/*
 * Describes an 8-byte floating-point field with type code 12 and converts between raw bytes and
 * doubles in a given ByteOrder. decode always yields a double array, while encode accepts one
 * Double or a double array. INSTANCE is the shared object, and every instance compares equal.
 */
package unnamed;

import com.ashampoo.kim.common.ByteOrder;

public final class DoubleFieldType implements BinaryValueType {

    public static final DoubleFieldType INSTANCE;

    @Override
    public int getSize() {
        return 8;
    }

    @Override
    public String getName() {
        return "Double";
    }

    @Override
    public int getType() {
        return 12;
    }

    @Override
    public Object decode(byte[] array, ByteOrder byteOrder) {
        byteOrder.getClass();
        int size = 8;
        // Bytes short of a full 8 at the end are dropped; 20 bytes decode to 2 doubles, and the
        // last 4 are ignored.
        int length = array.length / size;
        double[] result = new double[length];
        for (int i = 0; i < length; i++) {
            // Element i starts at byte i*8, and its 8 bytes read in byteOrder form the long bits
            // given to longBitsToDouble.
            result[i] = Double.longBitsToDouble(
                    StoredArrayType.readUnsignedInt(array, i << 3, size, byteOrder));
        }
        return result;
    }

    @Override
    public byte[] encode(Object value, ByteOrder byteOrder) {
        value.getClass();
        byteOrder.getClass();
        if (value instanceof Double) {
            // Raw bits keep the exact NaN bit pattern, so decoding the result gives back the same
            // bits.
            long asRaw = Double.doubleToRawLongBits(((Number) value).doubleValue());
            byte[] result = new byte[8];
            StoredArrayType.writeBytes(result, 0, asRaw, 8, byteOrder);
            return result;
        } else if (value instanceof double[]) {
            double[] values = (double[]) value;
            byte[] bytes = new byte[values.length << 3];
            for (int i = 0; i < values.length; i++) {
                StoredArrayType.writeBytes(
                        bytes, i << 3,
                        Double.doubleToRawLongBits(values[i]), 8, byteOrder);
            }
            return bytes;
        } else {
            // Any other type, such as Float or Long, goes to Failures.raise with the value added
            // to the message.
            Failures.raise(TextConcat.withPrefix(value, "Unsupported type: "), null);
            return null;
        }
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof DoubleFieldType;
    }

    @Override
    public int hashCode() {
        // A fixed hash agrees with equals, which treats every instance as equal.
        return -997917308;
    }

    @Override
    public String toString() {
        return "FieldTypeDouble";
    }

    static {
        DoubleFieldType instance = new DoubleFieldType();
        INSTANCE = instance;
    }
}
