package unnamed;

import android.graphics.Path;

/** Helper to create wrappers around android.graphics.Path. */
public abstract class PathFactory {
  /** Wraps a new, empty {@link Path}. */
  public static final AndroidPathWrapper createPathWrapper() {
    return new AndroidPathWrapper(new Path());
  }

  /**
   * Always throws IllegalStateException with the given message and never returns normally.
   */
  public static final void fail(String message) {
    throw new IllegalStateException(message);
  }
}
