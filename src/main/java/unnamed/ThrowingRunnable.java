package unnamed;

/** Runnable-like task whose <code>run</code> may throw a {@link TaskException}. */
public interface ThrowingRunnable {

    /**
     * Every caller must handle or declare the checked TaskException.
     */
    void run() throws TaskException;
}
