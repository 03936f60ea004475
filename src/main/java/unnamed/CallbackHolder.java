/*
 * Holds an optional callback that clear() drops by nulling the field, so invokeCallback afterwards
 * does nothing instead of running the old callback.
 */
package unnamed;

public final class CallbackHolder extends Waiter {
    public px1 callback;

    public CallbackHolder(px1 callback) {
        this.callback = callback;
    }

    @Override // unnamed.Waiter
    public final void clear() {
        this.callback = null;
    }

    public final void invokeCallback() {
        px1 current = this.callback;
        if (current != null) {
            current.invoke();
        }
    }
}
