/*
 * Contract for a resource that can be cancelled or closed, where close may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface Closeable2 {
    public void cancel();

    public void close() throws IOException;
}
