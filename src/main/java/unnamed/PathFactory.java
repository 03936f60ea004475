package unnamed;

import android.graphics.Path;
import androidx.compose.ui.graphics.AndroidPath;

/** Helper to create wrappers around android.graphics.Path. */
public abstract class PathFactory {
  /** Wraps a new, empty {@link Path}. */
  public static final AndroidPath createPathWrapper() {
    return new AndroidPath(new Path());
  }

  /**
   * Always throws IllegalStateException with the given message and never returns normally.
   */
  public static final void fail(String message) {
    throw new IllegalStateException(message);
  }
}
