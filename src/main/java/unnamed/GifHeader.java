/*
 * Parses and checks the six-byte GIF header: three signature bytes that must equal the known GIF
 * signature, then three version bytes that must match GIF87A or GIF89A. Any mismatch fails through
 * DispatchHelper.throwLv4WithCause with a message naming the bad size or bytes, so a header that
 * is constructed always has a version.
 */
package unnamed;

import com.ashampoo.kim.format.gif.GifChunkType;
import com.ashampoo.kim.format.gif.GifVersion;

import java.util.Arrays;

public final class GifHeader extends GifChunk {
    public final GifVersion version;

    public GifHeader(byte[] bytes) {
        super(GifChunkType.HEADER, bytes);
        // A header of any other length, say seven bytes, is rejected before a single byte is read.
        if (bytes.length != 6) {
            DispatchHelper.throwLv4WithCause(Formatter.join("Invalid size for GIF header: ", bytes.length, " bytes, expected 6 bytes."), null);
            throw null;
        }
        ByteArrayCursor cursor = new ByteArrayCursor(bytes);
        byte[] signature = CommonUtils4.readExact(cursor, "signature", 3);
        if (!Arrays.equals(signature, GifConstants.gifSignature)) {
            DispatchHelper.throwLv4WithCause("Invalid GIF signature: ".concat(ByteConverter.describe(signature)), null);
            throw null;
        }
        byte[] versionBytes = CommonUtils4.readExact(cursor, "version", 3);
        GifVersion gifVersion = GifVersion.GIF87A;
        if (gifVersion.matches(versionBytes)) {
            this.version = gifVersion;
        } else {
            GifVersion gifVersion2 = GifVersion.GIF89A;
            if (!gifVersion2.matches(versionBytes)) {
                DispatchHelper.throwLv4WithCause("Invalid GIF version: ".concat(ByteConverter.describe(versionBytes)), null);
                throw null;
            }
            this.version = gifVersion2;
        }
    }
}
