/*
 * StreamingJsonFactory subclass that only forwards its ByteSource to the parent constructor.
 */
package unnamed;

public final class ContentWrapper extends StreamingJsonFactory {
    public ContentWrapper(ByteSource byteSource) {
        super(byteSource);
    }
}
