/*
 * Single-method callback that receives an ImageReaderProxy.
 */
package unnamed;

import androidx.camera.core.impl.ImageReaderProxy;

public interface Callback2 {

    public void accept(ImageReaderProxy image);
}
