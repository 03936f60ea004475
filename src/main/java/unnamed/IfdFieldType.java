/*
 * Describes a binary field type with code 13 and 4-byte elements. It converts between raw bytes
 * and ints in a given byte order through ByteConversionsKt. All instances compare equal and share
 * one fixed hash.
 */
package unnamed;

import com.ashampoo.kim.common.ByteConversionsKt;
import com.ashampoo.kim.common.ByteOrder;

public final class IfdFieldType implements BinaryValueType {

    public static final IfdFieldType INSTANCE = new IfdFieldType();

    @Override
    public final int getType() {
        return 13;
    }

    @Override
    public final int getSize() {
        return 4;
    }

    @Override
    public final String getName() {
        return "";
    }

    @Override
    public final Object decode(byte[] data, ByteOrder byteOrder) {
        return ByteConversionsKt.toInts(data, byteOrder);
    }

    @Override
    public final byte[] encode(Object obj, ByteOrder byteOrder) {
        // Encoding accepts a single Integer or an int array; anything else, null included, throws
        // IllegalArgumentException.
        if (obj instanceof Integer) {
            return ByteConversionsKt.toBytes(((Number) obj).intValue(), byteOrder);
        }

        if (obj instanceof int[]) {
            return ByteConversionsKt.toBytes((int[]) obj, byteOrder);
        }

        throw new IllegalArgumentException("Unsupported type: " + obj);
    }

    @Override
    public final String toString() {
        return "FieldTypeIfd";
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, which treats every IfdFieldType as equal.
        return -722753004;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        return other instanceof IfdFieldType;
    }
}
