/*
 * Parser contract that writes bytes from an offset into a ParseSink; parseFrom runs it into a
 * fresh BufferWriter and wraps the built result.
 */
package unnamed;

public interface ByteParser {
    default void reset() {
    }

    void parseInto(byte[] bytes, int offset, ParseSink sink);

    default ParsedValue parseFrom(int offset, byte[] bytes) {
        EmptyValueList target = ValueLists.EMPTY;

        BufferWriter bufferWriter = new BufferWriter();
        ParseSink parseSink = new ParseSink(bufferWriter, (byte) 9);
        parseInto(bytes, offset, parseSink);

        return new WrappedValue(bufferWriter.build());
    }
}
