package unnamed;

/**
 * Stand-in for the card-reader library's frame holder (the ACS library is a device vendor's and
 * not served): one segment of an APDU exchange, its bytes, the part of them in use and the chain
 * parameter that marks first, middle, last or poll segments.
 */
public final class ApduFrame {
    public byte[] data;
    public int offset;
    public int length;
    public byte chainParameter;
}
