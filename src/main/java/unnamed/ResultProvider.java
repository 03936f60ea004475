/*
 * Single-method source of a MutableConfig, returned by provide().
 */
package unnamed;

import androidx.camera.core.impl.MutableConfig;

public abstract interface ResultProvider {
    MutableConfig provide();
}
