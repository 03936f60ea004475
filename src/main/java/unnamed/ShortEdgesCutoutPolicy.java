/*
 * Writes cutout mode 3 into the window's layout attributes; a null window throws before anything
 * is changed.
 */
package unnamed;

import android.view.Window;

public class ShortEdgesCutoutPolicy extends CutoutWindowConfigurer29 {
    @Override
    public void applyCutoutMode(Window window) {
        window.getClass();
        window.getAttributes().layoutInDisplayCutoutMode = 3;
    }
}
