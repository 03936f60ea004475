/*
 * Describes a binary value type: its size, type code and name, plus encode and decode for a given
 * byte order.
 */
package unnamed;

import com.ashampoo.kim.common.ByteOrder;

public interface BinaryValueType {

    int getSize();

    byte[] encode(Object obj, ByteOrder byteOrder);

    Object decode(byte[] bArr, ByteOrder byteOrder);

    int getType();

    String getName();
}
