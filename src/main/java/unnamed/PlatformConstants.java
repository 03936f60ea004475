/*
 * Sets the platform type to Android as one shared constant.
 */
package unnamed;

import androidx.room3.util.PlatformType;

public abstract class PlatformConstants {
    public static final PlatformType currentPlatform = PlatformType.ANDROID;
}
