package unnamed;

import android.content.pm.PackageManager;

/**
 * The flag objects that ThrowHelper.loadAppInfo hands to the package manager on Android 13 and
 * later: no package-info flags, and GET_META_DATA (128) for the application info.
 */
final class PackageFlags {

    private PackageFlags() {
    }

    static PackageManager.PackageInfoFlags packageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    static PackageManager.ApplicationInfoFlags applicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(128L);
    }
}
