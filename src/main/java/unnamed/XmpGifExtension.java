/*
 * Represents a GIF application extension and takes XMP text out of raw bytes. The constructor
 * reads the first sub-block, whose first byte gives its length, to get the 8-byte application
 * identifier. extractXmp looks for an x:xmpmeta packet first and falls back to an rdf:RDF element,
 * with each search done by indexOfBytes.
 */
package unnamed;

import com.ashampoo.kim.format.gif.GifChunkType;

import java.util.ArrayList;

public final class XmpGifExtension extends GifExtensionBlock {

    public final ArrayList blocks;
    public final boolean isAppBlock;
    public final String applicationIdentifier;
    public static final byte[] XMP_START = ByteConverter.toBytes("<x:xmpmeta");
    public static final byte[] XMP_END = ByteConverter.toBytes("</x:xmpmeta>");
    public static final byte[] RDF_START = ByteConverter.toBytes("<rdf:RDF");
    public static final byte[] RDF_END = ByteConverter.toBytes("</rdf:RDF>");

    public XmpGifExtension(byte[] signature, ArrayList contents, boolean isAppBlock) {
        super(GifChunkType.APPLICATION_EXTENSION, MediaUtils.appendNalUnits(signature, contents));

        this.blocks = contents;
        this.isAppBlock = isAppBlock;
        byte[] signatureBytes = (byte[]) CollectionUtils.firstOrNull(this.blocks);
        Byte firstByte = signatureBytes != null ? nu.K0(signatureBytes) : null;
        // The length byte is read unsigned. For the usual 11-byte GIF application block this gives
        // an 8-byte identifier, followed by 3 bytes read as the application code.
        int signatureLength = firstByte != null ? firstByte.byteValue() & 0xFF : 0;
        if (signatureBytes != null && signatureLength >= 8) {
            ByteArrayCursor signatureReader = new ByteArrayCursor(signatureBytes);
            // Skips the length byte so that the next read starts at the identifier.
            signatureReader.readByte();
            this.applicationIdentifier = ByteConverter.toText(CommonUtils4.readBytes(signatureReader, "application identifier", 8));
            ByteConverter.toText(CommonUtils4.readBytes(signatureReader, "application code", signatureLength - 8));
        } else {
            this.applicationIdentifier = null;
        }
    }

    public static String extractXmp(String encoding, byte[] bytes) {
        int xmpStart = indexOfBytes(0, bytes, XMP_START);
        if (xmpStart >= 0) {
            int xmpEnd = indexOfBytes(xmpStart, bytes, XMP_END);

            byte[] xmpData;
            // Without a closing tag, all bytes from the opening tag to the end are kept. Otherwise
            // the length is xmpEnd + 12 - xmpStart: with the tags at 10 and 100, that is 102
            // bytes, ending just after </x:xmpmeta>.
            if (xmpEnd > -1) {
                xmpData = HexBytesKt.sliceBytes(xmpStart, xmpEnd + XMP_END.length - xmpStart, bytes);
            } else {
                xmpData = HexBytesKt.dropBytes(xmpStart, bytes);
            }

            return HexBytesKt.decodeUtf8(encoding, xmpData);
        } else {
            int rdfStart = indexOfBytes(0, bytes, RDF_START);
            if (rdfStart >= 0) {
                int rdfEnd = indexOfBytes(rdfStart, bytes, RDF_END);
                // Unlike the XMP case, an RDF element without its closing tag yields null.
                if (rdfEnd >= 0) {
                    byte[] rdfData = HexBytesKt.sliceBytes(rdfStart, rdfEnd + RDF_END.length - rdfStart, bytes);
                    return HexBytesKt.decodeUtf8(encoding, rdfData);
                }
            }

            return null;
        }
    }

    public static int indexOfBytes(int fromIndex, byte[] source, byte[] match) {
        // Tries each start from fromIndex up to maxIndex, so a 20-byte source and a 12-byte match
        // try 0 through 8. A match longer than the source, or a fromIndex past maxIndex, returns
        // -1.
        int maxIndex = source.length - match.length;
        if (fromIndex <= maxIndex) {
            for (int i = fromIndex; i <= maxIndex;) {
                if (HexBytesKt.regionMatches(i, match.length, source, match)) {
                    return i;
                } else if (i == maxIndex) {
                    break;
                }
                ++i;
            }
        }

        return -1;
    }
}
