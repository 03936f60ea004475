/*
 * Gives each SurfaceConfig.ConfigType ordinal a small case number for switch use: PRIV is 1, YUV
 * 2, JPEG 3, and every other ordinal stays 0.
 */
package unnamed;

import androidx.camera.core.impl.SurfaceConfig;

public abstract class ConfigTypeSwitchMap {
    public static final int[] CONFIG_TYPE_SWITCH_MAP = new int[SurfaceConfig.ConfigType.values().length];

    static {
        // Each assignment has its own try, so a constant missing from the runtime enum leaves its
        // slot at 0 while the others still fill.
        try {
            CONFIG_TYPE_SWITCH_MAP[SurfaceConfig.ConfigType.PRIV.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            CONFIG_TYPE_SWITCH_MAP[SurfaceConfig.ConfigType.YUV.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            CONFIG_TYPE_SWITCH_MAP[SurfaceConfig.ConfigType.JPEG.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
