/*
 * Field type (code 129, name UTF8, unit size 1) that converts between Strings and UTF-8 bytes
 * ended by one zero byte. The byte order is checked for null but plays no part in either
 * direction. equals treats every FieldTypeUtf8 as equal and hashCode is a constant, so a new
 * instance matches INSTANCE.
 */
package unnamed;

import com.ashampoo.kim.common.ImageWriteException;
import com.ashampoo.kim.common.ByteOrder;
import com.ashampoo.kim.common.ByteArrayExtensionsKt;
import kotlin.text.StringsKt;

import java.util.Arrays;

public final class FieldTypeUtf8 implements BinaryValueType {
    public static final FieldTypeUtf8 INSTANCE = new FieldTypeUtf8();

    @Override // BinaryValueType
    public final int getType() {
        return 129;
    }

    @Override // BinaryValueType
    public final String getName() {
        return "UTF8";
    }

    @Override // BinaryValueType
    public final int getSize() {
        return 1;
    }

    @Override // BinaryValueType
    public final Object decode(byte[] data, ByteOrder byteOrder) {
        // Calling getClass() on null throws NullPointerException, so this works as a null check.
        byteOrder.getClass();
        int zeroIndex = ByteArrayExtensionsKt.indexOfNullTerminator(data, 0);
        // A negative index means no zero byte was found, so the whole array is decoded. For three
        // bytes whose last is zero, the index is 2 and only the first two are decoded.
        if (zeroIndex <= -1) {
            zeroIndex = data.length;
        }
        // A zero in the first byte yields the empty string without slicing.
        if (zeroIndex == 0) {
            return "";
        }
        return StringsKt.decodeToString(ByteArrayExtensionsKt.slice(data, 0, zeroIndex));
    }

    @Override // BinaryValueType
    public final byte[] encode(Object value, ByteOrder byteOrder) {
        value.getClass();
        byteOrder.getClass();
        if (value instanceof String) {
            byte[] bytes = ((String) value).getBytes(java.nio.charset.StandardCharsets.UTF_8);
            // copyOf adds one slot, so "abc" becomes four bytes with the terminator last.
            byte[] terminated = Arrays.copyOf(bytes, bytes.length + 1);
            terminated[bytes.length] = 0;
            return terminated;
        }
        // Any value that is not a String throws ImageWriteException.
        throw new ImageWriteException("UTF8 Data must be String", null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldTypeUtf8)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -930135580;
    }

    @Override
    public final String toString() {
        return "FieldTypeUtf8";
    }
}
