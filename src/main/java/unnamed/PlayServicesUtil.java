/*
 * Reads the installed version code of the Google Play services package, returning 0 when the
 * package is not found; the two atomic flags and STATUS_OK are set up statically.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class PlayServicesUtil {
    public static final int STATUS_OK;
    public static final AtomicBoolean initialized;
    public static final AtomicBoolean failed = new AtomicBoolean();

    static {
        initialized = new AtomicBoolean();
        STATUS_OK = 0;
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
        } catch (PackageManager.NameNotFoundException unused) {
            // The missing package is not rethrown; after the call to a.U the method falls back to
            // 0.
            io.sentry.config.a.U("GooglePlayServicesUtil", "Google Play services is missing.");
            return 0;
        }
    }
}
