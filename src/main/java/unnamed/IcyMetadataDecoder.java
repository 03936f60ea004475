/*
 * Turns a metadata buffer into one IcyInfoEntry: it decodes the bytes as UTF-8, or as Latin-1 if
 * that fails, then pulls the stream title and URL out of key='value'; pairs. The raw bytes are
 * kept in every case, and title and URL stay null when there is no text or no matching key.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyMetadataDecoder extends ComposeSupport {
    /**
     * Flag 32 is DOTALL, so values may span lines; the lazy groups take the shortest key before ='
     * and the shortest value before ';. Example: StreamTitle='A';StreamUrl='u'; gives two matches.
     */
    public static final Pattern METADATA_PATTERN = Pattern.compile("(.+?)='(.*?)';", 32);
    public final CharsetDecoder utf8Decoder;
    public final CharsetDecoder latin1Decoder;

    public IcyMetadataDecoder() {
        super(0);
        this.utf8Decoder = StandardCharsets.UTF_8.newDecoder();
        this.latin1Decoder = StandardCharsets.ISO_8859_1.newDecoder();
    }

    @Override
    public final MetadataResult createFromBuffer(FontSource source, ByteBuffer buffer) {
        CharsetDecoder latin1 = this.latin1Decoder;
        CharsetDecoder utf8 = this.utf8Decoder;

        String text;
        try {
            text = utf8.decode(buffer).toString();
        } catch (CharacterCodingException e) {
            text = null;
        } finally {
            // Resetting lets the decoder be reused on the next call; rewinding undoes the position
            // moved by decode so the next read starts at 0.
            utf8.reset();
            buffer.rewind();
        }

        // fall back to Latin-1 when the data is not valid UTF-8
        if (text == null) {
            try {
                text = latin1.decode(buffer).toString();
            } catch (CharacterCodingException e) {
                text = null;
            } finally {
                latin1.reset();
                buffer.rewind();
            }
        }

        // After the rewinds, this copies every byte from 0 up to the limit.
        byte[] rawData = new byte[buffer.limit()];
        buffer.get(rawData);
        if (text == null) {
            MetadataEntry[] entries = new MetadataEntry[]{new IcyInfoEntry(null, null, rawData)};
            return new MetadataResult(entries);
        } else {
            Matcher matcher = METADATA_PATTERN.matcher(text);
            String title = null;
            String url = null;

            // Each search resumes where the last match ended; a repeated key overwrites the
            // earlier value.
            for (int index = 0; matcher.find(index); index = matcher.end()) {
                String key = matcher.group(1);
                String value = matcher.group(2);
                if (key != null) {
                    key = qd2.v0(key);
                    if (key.equals("streamurl")) {
                        url = value;
                    } else if (key.equals("streamtitle")) {
                        title = value;
                    }
                }
            }

            MetadataEntry[] entries = new MetadataEntry[]{new IcyInfoEntry(title, url, rawData)};
            return new MetadataResult(entries);
        }
    }
}
