/*
 * Holds one shared ByteValue default, built from the byte 8.
 */
package unnamed;

public interface ByteValueDefaults {
    public static final ByteValue DEFAULT = new ByteValue((byte) 8);
}
