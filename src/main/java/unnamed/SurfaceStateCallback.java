// The SurfaceHolder callback that AttachedSurfaceView registers on its holder and removes again (AttachedSurfaceView.setAttachedState).
package unnamed;

import android.view.SurfaceHolder;

public interface SurfaceStateCallback extends SurfaceHolder.Callback {
}
