/*
 * Holds one shared android.util.Size constant, 640 wide and 480 high.
 */
package unnamed;

import android.util.Size;

public abstract class DefaultPreviewSize {
    public static final Size DEFAULT_SIZE = new Size(640, 480);
}
