/*
 * Maps each DeviceMode ordinal to a case number: SINGLE_USER to 1, MULTI_USER to 2 and any other
 * constant to 0.
 */
package unnamed;

import com.sydelio.core.preference.DeviceMode;

public abstract class DeviceModeSwitchMap
{
    public static final int[] $SwitchMap$com$sydelio$core$preference$DeviceMode;
    
    static {
        final int[] a2;
        a2 = new int[DeviceMode.values().length];
        // A missing constant raises NoSuchFieldError, which is swallowed, so its slot stays 0
        // instead of failing class setup.
        try {
            a2[DeviceMode.SINGLE_USER.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            a2[DeviceMode.MULTI_USER.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        $SwitchMap$com$sydelio$core$preference$DeviceMode = a2;
    }
}
