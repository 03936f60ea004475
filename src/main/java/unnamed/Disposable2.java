/*
 * Makes a stateful disposable usable in try-with-resources; close only calls dispose.
 */
package unnamed;

public interface Disposable2 extends AutoCloseable {
    @Override
    default void close() {
        dispose();
    }

    void dispose();

    Object getState();

    void update(Object value);
}
