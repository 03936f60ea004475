// Stand-in: androidx.window.extensions (the device vendor's window extensions) is not served.
// Holds the display features of a window; this machine reports none.
package androidx.window.extensions.layout;

import java.util.Collections;
import java.util.List;

public class WindowLayoutInfo {
    private final List<Object> displayFeatures;

    public WindowLayoutInfo(List<Object> displayFeatures) {
        this.displayFeatures = displayFeatures;
    }

    public List<Object> getDisplayFeatures() {
        return Collections.unmodifiableList(displayFeatures);
    }
}
