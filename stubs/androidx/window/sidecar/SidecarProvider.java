// Stand-in: androidx.window.sidecar (the device vendor's window sidecar) is not served.
// Entry point of the vendor sidecar. This machine has none: no implementation and no version.
package androidx.window.sidecar;

import android.content.Context;

public final class SidecarProvider {
    private SidecarProvider() {
    }

    public static SidecarInterface getSidecarImpl(Context context) {
        return null;
    }

    public static String getApiVersion() {
        return null;
    }
}
