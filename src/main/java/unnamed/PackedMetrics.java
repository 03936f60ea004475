/*
 * Mutable plain holder of an offset, two short size hints and two byte kind codes.
 */
package unnamed;

public final class PackedMetrics {
    public int offset;
    public short widthHint;
    public short heightHint;
    public byte kindA;
    public byte kindB;
}
