/*
 * Overrides the numeric writes so bytes, shorts, ints and longs become unsigned decimal text.
 */
package unnamed;

// Writes unsigned numbers, as quoted strings when quoted is set.
public final class UnsignedQuotingWriter extends CameraSelectorHelper {
    public final boolean quoted;

    public UnsignedQuotingWriter(TextSink sink, boolean z) {
        super(sink);
        this.quoted = z;
    }

    @Override
    public final void writeByte(byte b) {
        // Both branches build the same text. Quoted mode passes it to the inherited writeString,
        // while unquoted mode writes it unchanged to the delegate, which must be a TextSink.
        if (this.quoted) {
            writeString(UnsignedByteText.format(b));
        } else {
            String text = UnsignedByteText.format(b);
            text.getClass();
            ((TextSink) super.delegate).write(text);
        }
    }

    @Override
    public final void writeInt(int i) {
        if (this.quoted) {
            // Example: -1 becomes 4294967295 rather than -1.
            writeString(Integer.toUnsignedString(i));
        } else {
            String unsignedString = Integer.toUnsignedString(i);
            unsignedString.getClass();
            ((TextSink) super.delegate).write(unsignedString);
        }
    }

    @Override
    public final void writeLong(long j) {
        if (this.quoted) {
            // Example: -1 becomes 18446744073709551615.
            writeString(Long.toUnsignedString(j));
        } else {
            String unsignedString = Long.toUnsignedString(j);
            unsignedString.getClass();
            ((TextSink) super.delegate).write(unsignedString);
        }
    }

    @Override
    public final void writeShort(short s) {
        if (this.quoted) {
            writeString(UnsignedShortText.format(s));
        } else {
            String text = UnsignedShortText.format(s);
            text.getClass();
            ((TextSink) super.delegate).write(text);
        }
    }
}
