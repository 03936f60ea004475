/*
 * Wraps two static lookups on the window sidecar library. getSidecarInterface asks SidecarProvider
 * for its implementation using the application context of the given context. getSidecarVersion
 * reads the provider's API version string and parses it into a Version.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.window.core.Version;
import androidx.window.sidecar.SidecarInterface;
import androidx.window.sidecar.SidecarProvider;

public abstract class WindowSidecarUtil {

    public static SidecarInterface getSidecarInterface(Context context) {
        // Throws NullPointerException if context is null, before any sidecar call.
        context.getClass();

        return SidecarProvider.getSidecarImpl(context.getApplicationContext());
    }

    public static Version getSidecarVersion() {
        // Returns null when the version string is null or empty, when sidecar classes are missing
        // (NoClassDefFoundError), or when the provider throws UnsupportedOperationException.
        try {
            String currentApiVersion = SidecarProvider.getApiVersion();
            if (!TextUtils.isEmpty(currentApiVersion)) {
                Version current = Version.Companion.getCURRENT();
                return Version.parse(currentApiVersion);
            }
        } catch (NoClassDefFoundError | UnsupportedOperationException ignored) {

        }

        return null;
    }

}
