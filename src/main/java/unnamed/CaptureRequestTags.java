/*
 * Holds a map of capture-request tags, with one shared empty instance whose text form is a fixed
 * string.
 */
package unnamed;

import android.util.ArrayMap;

public class CaptureRequestTags {

    public static final CaptureRequestTags EMPTY = new CaptureRequestTags(new ArrayMap<>());

    public final ArrayMap tags;

    public CaptureRequestTags(ArrayMap tags) {
        this.tags = tags;
    }

    @Override
    public final String toString() {
        // Returns the same constant whatever the map holds.
        return "android.hardware.camera2.CaptureRequest.setTag.CX";
    }
}
