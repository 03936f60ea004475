/*
 * Abstract base for closeable resources that adds no members to Closeable.
 */
package unnamed;

import java.io.Closeable;

public abstract class CloseableResource implements Closeable {
}
