/*
 * Subclass of WindowLayoutBase that passes the component and listener through, always with 0 as
 * the third argument.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public final class WindowLayoutAdapter2 extends WindowLayoutBase {

    public WindowLayoutAdapter2(WindowLayoutComponent component, LayoutListener listener) {
        super(component, listener, 0);
    }
}
