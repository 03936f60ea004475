/*
 * Maps StarIO10ErrorCode ordinals to case numbers, BluetoothUnavailable to 1 and
 * NetworkUnavailable to 2, and leaves every other code 0; a constant missing at run time is
 * skipped through the caught NoSuchFieldError.
 */
package unnamed;

import com.starmicronics.stario10.StarIO10ErrorCode;

public abstract class StarErrorMapping {
    public static final int[] $SwitchMap$com$starmicronics$stario10$StarIO10ErrorCode;

    static {
        int[] is = new int[StarIO10ErrorCode.values().length];
        try {
            is[StarIO10ErrorCode.BluetoothUnavailable.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[StarIO10ErrorCode.NetworkUnavailable.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$starmicronics$stario10$StarIO10ErrorCode = is;
    }
}
