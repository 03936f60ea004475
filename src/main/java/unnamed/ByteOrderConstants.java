/*
 * Holds the shared default byte order, big-endian, as a static constant.
 */
package unnamed;

import com.ashampoo.kim.common.ByteOrder;

public abstract class ByteOrderConstants {
    public static final ByteOrder defaultByteOrder = ByteOrder.BIG_ENDIAN;
}
