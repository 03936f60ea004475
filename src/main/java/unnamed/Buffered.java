/*
 * Declares access to a ByteBuffer plus separate int position and limit values.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface Buffered {

    public ByteBuffer toByteBuffer();

    public int position();

    public int limit();

}
