/*
 * Encodes "[", "]" and "," once, in the given charset, when the object is built, so the same byte
 * arrays can be handed out on every later write.
 */
package unnamed;

import java.nio.charset.Charset;

public final class JsonByteTokens {
    public final byte[] openBracket;
    public final byte[] closeBracket;
    public final byte[] comma;

    public JsonByteTokens(Charset charset) {
        // Rejects a null charset before any encoding happens.
        charset.getClass();
        this.openBracket = "[".getBytes(charset);
        this.closeBracket = "]".getBytes(charset);
        this.comma = ",".getBytes(charset);
    }

    public final byte[] getOpenBracket() {
        return this.openBracket;
    }

    public final byte[] getCloseBracket() {
        return this.closeBracket;
    }
}
