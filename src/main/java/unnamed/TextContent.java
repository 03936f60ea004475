/*
 * Wraps a string as a request body, encoding it once in the constructor and serving those bytes as
 * both the body and its length.
 */
package unnamed;

import java.nio.charset.Charset;
import io.ktor.http.ContentType;

public final class TextContent extends ByteArrayBody {
    public final String text;
    public final ContentType contentType;
    public final byte[] data;

    public TextContent(String text, ContentType contentType) {
        super();
        Charset charset;
        this.text = text;
        this.contentType = contentType;
        // Uses the charset named by the content type, falling back to CharsetHolder.DEFAULT when
        // it names none.
        Charset declaredCharset = ContentTypeUtils.charset(contentType);
        if (declaredCharset != null) {
            charset = declaredCharset;
        } else {
            charset = CharsetHolder.DEFAULT;
        }
        this.data = SingleResourceUtil.toBytes(text, charset);
    }

    @Override // unnamed.ByteArrayBody
    public final ContentType getContentType() {
        return this.contentType;
    }

    @Override // unnamed.ByteArrayBody
    public final Long getContentLength() {
        // The length is the encoded byte count, which can exceed the character count under
        // multibyte charsets.
        return (long) this.data.length;
    }

    @Override
    public final String toString() {
        return "TextContent[" + this.contentType + "] \"" + StringSearch.take(30, this.text) + '\"';
    }

    @Override // unnamed.ByteArrayBody
    public final IsPageSourceFilter getMetadata() {
        // No metadata is attached to this body.
        return null;
    }

    @Override // unnamed.ByteArrayBody
    public final byte[] getBytes() {
        return this.data;
    }
}
