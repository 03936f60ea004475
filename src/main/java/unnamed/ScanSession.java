/*
 * Mutable holder for a ScanPage, a count and a JpegImageCodec, with no logic of its own.
 */
package unnamed;

public final class ScanSession {
    public ScanPage page;
    public int count;
    public JpegImageCodec codec;
}
