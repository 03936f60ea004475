/*
 * Combines a closable source with a readable byte channel and adds buffer access.
 */
package unnamed;

import java.nio.channels.ReadableByteChannel;

public interface BufferedByteSource extends ClosableSource, ReadableByteChannel {

    boolean request(long j);

    Buffer3 getBuffer();

}
