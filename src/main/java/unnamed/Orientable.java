/*
 * Node type that reports its Compose Orientation.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public interface Orientable extends NodeBase {
    Orientation getOrientation();
}
