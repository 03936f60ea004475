/*
 * Shared IndentingWriter subclass instance built with byte 1 and reached through INSTANCE.
 */
package unnamed;

public final class OneByteValue extends IndentingWriter {

    public static final OneByteValue INSTANCE = new OneByteValue((byte) 0x1);

    public OneByteValue(byte value) {
        super(value);
    }
}
