/*
 * Checked exception without extra state, created empty or around a cause.
 */
package unnamed;

public final class WrappedException6 extends Exception {

    public WrappedException6() {
        super();
    }

    public WrappedException6(Throwable cause) {
        super(cause);
    }
}
