/*
 * Stateless singleton describing a binary field type with type code 0x09, 4 bytes per element and
 * the name SLong. It encodes an Integer or an int array into bytes in the given byte order, and
 * decodes bytes back into ints through the same conversion helpers.
 */
package unnamed;

import com.ashampoo.kim.common.ByteOrder;

public final class SLongFieldType implements BinaryValueType {

    public static final SLongFieldType INSTANCE = new SLongFieldType();

    @Override
    public int getType() {
        return 0x09;
    }

    @Override
    public int getSize() {
        return 4;
    }

    @Override
    public String getName() {
        return "SLong";
    }

    @Override
    public byte[] encode(Object value, ByteOrder byteOrder) {

        if (value instanceof Integer) {
            return ByteConversions.intToBytes(((Number) value).intValue(), byteOrder);
        } else if (value instanceof int[]) {
            return ByteConversions.intsToBytes((int[]) value, byteOrder);
        } else {
            // Any other value type, null included, is reported through Errors.fail. null is
            // returned only if that call returns.
            Errors.fail(StringConcat.prepend(value, "Unsupported type: "), null);
            return null;
        }
    }

    @Override
    public Object decode(byte[] bytes, ByteOrder byteOrder) {

        // Decoding always yields the form decodeInts produces, even for a value that was encoded
        // from a single Integer.
        return ByteConversions.decodeInts(bytes, byteOrder);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Every instance is equal to every other, which matches the constant hash code.
        if (!(other instanceof SLongFieldType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1227539836;
    }

    @Override
    public String toString() {
        return "FieldTypeSLong";
    }
}
