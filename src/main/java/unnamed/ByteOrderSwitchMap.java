/*
 * Builds a lookup from each ByteOrder constant's ordinal to a switch case number, little-endian 1
 * and big-endian 2; a constant missing at run time raises NoSuchFieldError, which is caught so its
 * slot stays 0.
 */
package unnamed;

import com.ashampoo.kim.common.ByteOrder;

public abstract class ByteOrderSwitchMap {
    public static final int[] $SwitchMap$de$velmeto$kim$common$ByteOrder;

    static {
        int[] is = new int[ByteOrder.values().length];
        try {
            is[ByteOrder.LITTLE_ENDIAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ByteOrder.BIG_ENDIAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$velmeto$kim$common$ByteOrder = is;
    }
}
