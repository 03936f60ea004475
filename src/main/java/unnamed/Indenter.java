/*
 * Writes a line break followed by two spaces per indentation level. The break comes from the
 * line.separator property, or "\n" if reading that property throws. The spaces come from a 32-char
 * buffer filled once in the constructor. Deeper indents are written by repeating full-buffer
 * chunks.
 */
package unnamed;

public final class Indenter extends IndentingWriter {
    public static final Indenter LINE_SEPARATOR_INDENTER;
    public final String NEWLINE;
    public final int indentWidth = 2;
    public final char[] spaces = new char[32];

    public Indenter(String newLineString) {
        super((byte) 4);
        int pos = 0;
        // 16 passes of 2 chars exactly fill the 32-char spaces buffer.
        for (int levels = 0; levels < 16; levels++) {
            "  ".getChars(0, 2, this.spaces, pos);
            pos += 2;
        }
        NEWLINE = newLineString;
    }

    static {
        String newLineString;
        try {
            newLineString = System.getProperty("line.separator");
        } catch (Throwable ignored) {
            newLineString = "\n";
        }
        LINE_SEPARATOR_INDENTER = new Indenter(newLineString);
    }

    @Override // unnamed.IndentingWriter
    public final void writeIndentation(OutputSink writer, int level) {
        writer.writeString(NEWLINE);
        // A level of zero or below writes only the line break.
        if (level <= 0) {
            return;
        }
        // For example, level 20 needs 40 spaces: the loop writes one full 32-char chunk, then a
        // final chunk of 8.
        int remaining = this.indentWidth * level;
        while (true) {
            char[] chunk = this.spaces;
            if (remaining <= chunk.length) {
                writer.writeChars(chunk, remaining);
                return;
            } else {
                writer.writeChars(chunk, chunk.length);
                remaining -= this.spaces.length;
            }
        }
    }
}
