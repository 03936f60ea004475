/*
 * Abstract type joining three interfaces, image-available callbacks among them.
 */
package unnamed;

import android.media.ImageReader;

public abstract class ImageReaderListener implements ResultListener2, AutoCloseable,
    ImageReader.OnImageAvailableListener {

}
