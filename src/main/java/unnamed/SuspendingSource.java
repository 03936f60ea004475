/*
 * A closeable source whose readNext takes a flag, a callback and a continuation frame.
 */
package unnamed;

public interface SuspendingSource extends AutoCloseable {

    Object readNext(boolean b, SuspendCallback callback, CoroutineFrame continuation);
}
