/*
 * Singleton for the signed rational TIFF field type, with type code 10 and eight bytes per value.
 * It converts between raw bytes and rational arrays by delegating to UiHelpers2 with the caller's
 * ByteOrder.
 */
package unnamed;

import com.ashampoo.kim.common.ByteOrder;

public final class SRationalFieldType implements BinaryValueType {
    public static final SRationalFieldType INSTANCE = new SRationalFieldType();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SRationalFieldType;
    }

    @Override
    public int hashCode() {
        return 407951406;
    }

    @Override
    public String toString() {
        return "FieldTypeSRational";
    }

    @Override
    public int getType() {
        return 10;
    }

    @Override
    public String getName() {
        return "SRational";
    }

    @Override
    public int getSize() {
        return 8;
    }

    @Override
    public Object decode(byte[] bArr, ByteOrder byteOrder) {
        // Calling getClass on the argument acts as a null check, throwing NullPointerException
        // before any decoding happens.
        byteOrder.getClass();
        return UiHelpers2.bytesToRationals(bArr, false, byteOrder);
    }

    @Override
    public byte[] encode(Object obj, ByteOrder byteOrder) {
        obj.getClass();
        byteOrder.getClass();
        // The value must be an ArrayWrapper; any other type throws ClassCastException.
        return UiHelpers2.rationalArrayToBytes((ArrayWrapper) obj, byteOrder);
    }
}
