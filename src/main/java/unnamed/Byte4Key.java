/*
 * A single shared Debouncer, built with kind byte 4 and exposed as Instance.
 */
package unnamed;

public final class Byte4Key extends Debouncer {

    public static final Byte4Key Instance = new Byte4Key((byte) 4);

    public Byte4Key(byte kind) {
        super(kind);
    }
}
