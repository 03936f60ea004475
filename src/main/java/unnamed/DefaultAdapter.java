/*
 * Adapter subclass with no members; the int constructor ignores its argument.
 */
package unnamed;

public final class DefaultAdapter extends Adapter {
    public DefaultAdapter() {
    }

    public DefaultAdapter(int ignored) {
    }
}
