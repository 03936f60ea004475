package unnamed;

/**
 * Adds bulk byte reads and flush to DataReader.
 */
public interface ByteReaderSource extends DataReader {
    byte[] readBytes(int start, int length);

    void flush();
}
