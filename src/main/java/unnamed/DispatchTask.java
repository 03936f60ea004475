/*
 * Runnable that does one of two jobs, chosen by the kind byte that the constructor sets. Kind 0
 * tells a state presenter that a region changed and passes it the stored code. Kind 1 walks a
 * copy-on-write set of listener entries. For each entry not yet done, it queues the code, marks
 * the entry pending and hands the entry's key to an event invoker.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DispatchTask implements Runnable {

    public final byte kind;
    public final Object target;
    public final Object argument;
    public final int code;
    private final StateRegion region;

    public DispatchTask(CopyOnWriteArraySet target, int code, EventInvoker argument) {
        kind = 1;
        this.region = null;
        this.target = target;
        this.code = code;
        this.argument = argument;
    }

    public DispatchTask(StatePresenter target, StateRegion region, StateStore newState, int rv) {
        kind = 0;
        this.region = region;
        this.target = target;
        this.argument = newState;
        this.code = rv;
    }

    @Override
    public final void run() {
        int reqCode;
        byte currentKind = kind;
        Object arg = argument;
        reqCode = code;
        Object self = target;
        switch (currentKind) {
            case 0:
                StateStore newState = (StateStore) arg;
                StatePresenter presenter = (StatePresenter) self;
                // The region handed over is the one given when the task was created.
                presenter.onStateChanged(region, reqCode);
                return;
            // Any kind other than 0 takes the listener branch, which is the branch the first
            // constructor sets up.
            default:
                CopyOnWriteArraySet listeners = (CopyOnWriteArraySet) self;
                EventInvoker invoker = (EventInvoker) arg;
                // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added or removed
                // during invocation do not disturb this loop.
                for (Iterator i = listeners.iterator(); i.hasNext(); ) {
                    KeyedValue entry = (KeyedValue) i.next();
                    if (!entry.isDone) {
                        // A code of -1 skips the queueing step, but the entry is still marked
                        // pending and invoked.
                        if (reqCode != -1) {
                            IntArrayIterator iterator = entry.queue;
                            iterator.add(reqCode);
                        }

                        entry.isPending = true;
                        invoker.invoke(entry.key);
                    }
                }
                return;
        }
    }
}
