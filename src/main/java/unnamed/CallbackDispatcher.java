/*
 * Routes one callback value to a target fixed at construction, with kind choosing how the target
 * is cast and called.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class CallbackDispatcher implements jc7 {
    public final byte kind;
    public final Object target;

    public CallbackDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(Object t) {
        byte kind = this.kind;
        Object obj = this.target;
        // Kind 0 sets the value, kind 1 fans a Payload out to each registered executor, and any
        // other kind invokes the target. A target of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                ((DelegatingValue) obj).setValue(t);
                return;
            case 1: {
                TypedHolder typedHolder = (TypedHolder) obj;
                Payload payload = (Payload) t;
                HashMap<Object, Executor> copy;
                // The map is copied under its own lock so that the executors run outside the lock
                // and later registrations cannot disturb this loop.
                synchronized ((HashMap) typedHolder.second) {
                    copy = new HashMap<>((HashMap<Object, Executor>) typedHolder.second);
                }
                for (Map.Entry<Object, Executor> entry : copy.entrySet()) {
                    entry.getValue().execute(new EntryRunnable(entry, payload, (byte) 14));
                }
                return;
            }
            default:
                ((DispatchFunction4) obj).invoke(t);
                return;
        }
    }
}
