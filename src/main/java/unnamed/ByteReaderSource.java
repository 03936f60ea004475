/*
 * Extends the media DataReader contract with a ranged byte read and a flush step.
 */
package unnamed;

import androidx.media3.common.DataReader;

public interface ByteReaderSource extends DataReader {
    byte[] readBytes(int start, int length);

    void flush();
}
