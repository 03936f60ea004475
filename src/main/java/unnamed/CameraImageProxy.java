/*
 * Adapts an android.media.Image to the Image2 interface. Size, format, close and the raw image are
 * passed straight through to the wrapped Image. The planes are wrapped once in the constructor.
 * The image info is also built once, taking only the image's timestamp from the Image.
 */
package unnamed;

import android.graphics.Matrix;
import android.media.Image;

public final class CameraImageProxy implements Image2 {

    public final ImageInfo2 imageInfo;
    public final Image image;
    public final ObjectHolder[] planeProxies;

    public CameraImageProxy(Image image) {
        this.image = image;
        Image.Plane[] planes = image.getPlanes();
        if (planes != null) {
            this.planeProxies = new ObjectHolder[planes.length];
            for (int i = 0; i < planes.length; i++) {
                // Each plane gets its own ObjectHolder (kind 5), built here once, so every
                // getPlanes call returns this same array.
                this.planeProxies[i] = new ObjectHolder(planes[i], (byte) 5);
            }
        } else {
            // A null plane array becomes an empty array, so getPlanes never returns null.
            this.planeProxies = new ObjectHolder[0];
        }
        // Of the Image's data, only its timestamp goes into the info, with an identity Matrix and
        // fixed tags.
        this.imageInfo = new ImageInfo2(CaptureRequestTags.EMPTY, image.getTimestamp(), 0, new Matrix(), 0);
    }

    @Override
    public final Image getImage() {
        return this.image;
    }

    @Override
    public final int getHeight() {
        return this.image.getHeight();
    }

    @Override
    public final void close() {
        // Closing releases the wrapped Image, and with it the planes the holders refer to.
        this.image.close();
    }

    @Override
    public final int getWidth() {
        return this.image.getWidth();
    }

    @Override
    public final int getFormat() {
        return this.image.getFormat();
    }

    @Override
    public final Buffered[] getPlanes() {
        return this.planeProxies;
    }

    @Override
    public final CameraResult getImageInfo() {
        return this.imageInfo;
    }
}
