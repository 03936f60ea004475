/*
 * A stateless Event3; both constructors do nothing, and the int one discards its argument.
 */
package unnamed;

public final class EmptyCallback implements Event3 {

    public EmptyCallback() {
    }

    public EmptyCallback(final int n) {
    }
}
