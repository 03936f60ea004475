/*
 * Adapts an android.media.Image to WrappedImage. Format, size and timestamp are read once at
 * construction. unwrap hands out the Image or its HardwareBuffer, and close releases the Image.
 */
package unnamed;

import android.hardware.HardwareBuffer;
import android.media.Image;

public final class AndroidImageProxy implements WrappedImage {
    public final int format;
    public final Image image;
    public final int height;
    public final long timestamp;
    public final int width;

    /**
     * Because the metadata is copied here, toString reads only these fields and never calls the
     * Image again.
     */
    public AndroidImageProxy(Image image) {
        this.image = image;
        this.format = image.getFormat();
        this.width = image.getWidth();
        this.height = image.getHeight();
        this.timestamp = image.getTimestamp();
    }

    @Override
    public final Object unwrap(ClassRef classRef) {
        classRef.getClass();
        ClassRefFactory factory = ReflectionHolder.factory;
        // The request is matched by comparing class refs from the shared factory, so only these
        // two exact types are recognised.
        if (classRef.equals(factory.getClassRef(Image.class))) {
            return this.image;
        }
        if (classRef.equals(factory.getClassRef(HardwareBuffer.class))) {
            return this.image.getHardwareBuffer();
        }
        // Any other requested type gives null rather than an exception.
        return null;
    }

    @Override
    public final void close() {
        this.image.close();
    }

    @Override
    public final String toString() {
        return "Image-" + ImageFormats.nameOf(this.format) + "-w" + this.width + "h" + this.height + "-t" + this.timestamp;
    }
}
