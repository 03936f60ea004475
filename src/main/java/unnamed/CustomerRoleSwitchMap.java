/*
 * Switch lookup indexed by CustomerRole ordinal: DRIVER maps to 1, VENDOR to 2, and every other
 * role stays 0.
 */
package unnamed;

import com.sydelio.ui.navigation.CustomerRole;

public abstract class CustomerRoleSwitchMap {
    public static final int[] $SwitchMap$com$sydelio$ui$navigation$CustomerRole;

    static {
        int[] values = new int[CustomerRole.values().length];
        // If a constant is missing at run time, NoSuchFieldError is swallowed and its slot stays
        // 0, so class loading does not fail.
        try {
            values[CustomerRole.DRIVER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[CustomerRole.VENDOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$sydelio$ui$navigation$CustomerRole = values;
    }
}
