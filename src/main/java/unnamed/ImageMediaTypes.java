package unnamed;

public abstract class ImageMediaTypes {

    public static final RangeMatcher JPEG_IMAGE_TYPE;
    public static final RangeMatcher SVG_IMAGE_TYPE;

    static {
        // Every matcher here uses the same empty parameters. Only the jpeg and svg+xml matchers
        // are kept in fields.
        final EmptyParams params = EmptyParams.INSTANCE;
        new RangeMatcher("image", "*", params);
        new RangeMatcher("image", "apng", params);
        new RangeMatcher("image", "avif", params);
        new RangeMatcher("image", "bmp", params);
        new RangeMatcher("image", "gif", params);
        new RangeMatcher("image", "heic", params);
        new RangeMatcher("image", "heif", params);
        JPEG_IMAGE_TYPE = new RangeMatcher("image", "jpeg", params);
        new RangeMatcher("image", "jxl", params);
        new RangeMatcher("image", "png", params);
        // The subtype includes its "+xml" suffix.
        SVG_IMAGE_TYPE = new RangeMatcher("image", "svg+xml", params);
        new RangeMatcher("image", "tiff", params);
        new RangeMatcher("image", "webp", params);
        new RangeMatcher("image", "x-icon", params);
    }
}
