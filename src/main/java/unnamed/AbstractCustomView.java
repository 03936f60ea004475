/*
 * Abstract Android View base implementing nv7, with a static defaultFlags constant set to zero.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class AbstractCustomView extends View implements nv7 {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    protected AbstractCustomView(Context context) {
        super(context);
    }
}
