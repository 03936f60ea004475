/*
 * Interface over an image reader that hands out Image2 frames, reports size, format and capacity,
 * and notifies a listener on a given Executor.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface ImageReaderProxy {
    Image2 acquireLatestImage();

    Image2 acquireNextImage();

    void close();

    void discard();

    int getFormat();

    int getHeight();

    int getMaxImages();

    Surface getSurface();

    int getWidth();

    void setOnImageAvailableListener(Callback2 callback2, Executor executor);
}
