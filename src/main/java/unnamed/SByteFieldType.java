/*
 * Describes, as a singleton, the one-byte signed field type with type code 6. Decoding hands back
 * the raw bytes, and encoding accepts a single Byte or a byte array.
 */
package unnamed;

import com.ashampoo.kim.common.ByteOrder;

public final class SByteFieldType implements BinaryValueType {
    public static final SByteFieldType INSTANCE = new SByteFieldType();
    private static final int size = 1;
    private static final String name = "SByte";
    private static final int type = 6;

    @Override
    public boolean equals(Object other) {
        // Every SByteFieldType equals every other, which matches the constant hashCode.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SByteFieldType)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1227251720;
    }

    public String toString() {
        return "FieldTypeSByte";
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public Object decode(byte[] data, ByteOrder byteOrder) {
        return data;
    }

    @Override
    public byte[] encode(Object value, ByteOrder byteOrder) {
        if (value instanceof Byte) {
            // A single Byte becomes a one-element array, while a byte[] is returned as the same
            // array, not a copy.
            return new byte[]{((Number) value).byteValue()};
        }
        if (value instanceof byte[]) {
            return (byte[]) value;
        }
        // Any other value, including null, reaches StateMachine.fail with the prefix "Unsupported
        // type: " added to its message.
        StateMachine.fail(StringBuilderHelper.withPrefix(value, "Unsupported type: "), null);
        return null;
    }
}
