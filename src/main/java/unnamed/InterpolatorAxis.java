// The base that ByteTypedBuffer, KeyBytesBase and ScheduledTask extend: an int (a segment's marker, a buffer's size) and the kind byte that tells its subclasses apart.
package unnamed;

public abstract class InterpolatorAxis {
    public final int marker;
    public final byte kind;

    public InterpolatorAxis(int marker, byte kind) {
        this.marker = marker;
        this.kind = kind;
    }

    public InterpolatorAxis(byte kind) {
        this(0, kind);
    }
}
