/*
 * Passes the wrapped exception and an integer code straight to BaseException2 and adds nothing of
 * its own.
 */
package unnamed;

public final class WrappedException2 extends BaseException2 {
    public WrappedException2(Exception throwable, int code) {
        super(throwable, code);
    }
}
