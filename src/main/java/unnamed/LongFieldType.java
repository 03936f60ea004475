/*
 * Singleton binary value type named Long, with type code 4 and 4-byte elements. decode reads a
 * buffer as ints in the given byte order, and encode writes a single Integer or an int array back
 * to bytes. All instances compare equal and share one fixed hash.
 */
package unnamed;

import com.ashampoo.kim.common.ImageWriteException;
import com.ashampoo.kim.common.ByteConversionsKt;
import com.ashampoo.kim.common.ByteOrder;

public final class LongFieldType implements BinaryValueType {
    public static final LongFieldType INSTANCE = new LongFieldType();

    @Override // unnamed.BinaryValueType
    public final int getSize() {
        return 4;
    }

    @Override // unnamed.BinaryValueType
    public final Object decode(byte[] buffer, ByteOrder byteOrder) {
        // getClass serves as a null check, so a null byte order throws NullPointerException before
        // any conversion.
        byteOrder.getClass();
        return ByteConversionsKt.toInts(buffer, byteOrder);
    }

    @Override // unnamed.BinaryValueType
    public final byte[] encode(Object value, ByteOrder byteOrder) {
        // Both arguments are null-checked first, so a null value fails here rather than reaching
        // the type tests.
        value.getClass();
        byteOrder.getClass();
        // Accepts a single Integer or an int array. Any other type throws ImageWriteException
        // with the value in the message.
        if (value instanceof Integer) {
            return ByteConversionsKt.toBytes(((Number) value).intValue(), byteOrder);
        }
        if (value instanceof int[]) {
            return ByteConversionsKt.toBytes((int[]) value, byteOrder);
        }
        throw new ImageWriteException("Unsupported type: " + value, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongFieldType)) {
            return false;
        }
        // Any LongFieldType equals any other, which matches the constant hashCode.
        return true;
    }

    @Override // unnamed.BinaryValueType
    public final String getName() {
        return "Long";
    }

    @Override // unnamed.BinaryValueType
    public final int getType() {
        return 4;
    }

    @Override
    public final int hashCode() {
        return -930408209;
    }

    @Override
    public final String toString() {
        return "FieldTypeLong";
    }
}
