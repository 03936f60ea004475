/*
 * Sets the window attributes' layoutInDisplayCutoutMode to 1; getClass makes a null window throw
 * NullPointerException.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class CutoutWindowConfigurer
        extends WindowConfigurer {
    @Override
    public void applyCutoutMode(Window window) {
        window.getClass();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 1: lay out into the short-edge display cutout
        attributes.layoutInDisplayCutoutMode = 1;
    }
}
