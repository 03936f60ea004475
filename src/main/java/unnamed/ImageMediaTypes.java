/*
 * Holds ktor ContentType constants for image media types; two of them are exposed as fields.
 */
package unnamed;
import io.ktor.http.ContentType;

public abstract class ImageMediaTypes {

    public static final ContentType JPEG_IMAGE_TYPE;
    public static final ContentType SVG_IMAGE_TYPE;

    static {
        // Every type built here shares one EmptyParams instance, so none of them carries
        // parameters.
        final EmptyParams params = EmptyParams.INSTANCE;
        new ContentType("image", "*", params);
        new ContentType("image", "apng", params);
        new ContentType("image", "avif", params);
        new ContentType("image", "bmp", params);
        new ContentType("image", "gif", params);
        new ContentType("image", "heic", params);
        new ContentType("image", "heif", params);
        // Exposed as image/jpeg with no parameters.
        JPEG_IMAGE_TYPE = new ContentType("image", "jpeg", params);
        new ContentType("image", "jxl", params);
        new ContentType("image", "png", params);
        // The subtype is the full string svg+xml, giving image/svg+xml.
        SVG_IMAGE_TYPE = new ContentType("image", "svg+xml", params);
        new ContentType("image", "tiff", params);
        new ContentType("image", "webp", params);
        new ContentType("image", "x-icon", params);
    }
}
