/*
 * Plain mutable holder of public header fields and a payload byte array with a hasPayload flag. It
 * has no methods, so nothing keeps payload and hasPayload in step but the code that writes them.
 */
package unnamed;

public final class PacketHeader {

    public int fieldA;
    public int fieldB;
    public int fieldC;

    public int     fieldD;
    public int     fieldE;
    public byte    flagByte;
    public boolean enabled;
    public short   shortH;
    public int     fieldI;

    public int     fieldJ;
    public int     fieldK;
    public int     fieldL;
    public short   shortM;
    public int     fieldN;

    public byte[]  payload;
    public boolean hasPayload;

    public int fieldQ;
}
