/*
 * Mirrors a flow of Event3 values into a caller-supplied ArrayDeque2 so the deque tracks which
 * events are still open. Four event types are appended as they arrive, six others remove the
 * object they carry, and anything else is ignored. The deque is mutated in place, so its owner
 * sees the live set while the flow is collected. emit finishes without suspending and returns
 * Unit.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ItemCollector2 implements FlowCollector {
    /**
     * Picks one of three switch branches, but every branch applies the same add and remove rules,
     * so any value gives the same behavior.
     */
    public final byte variant;
    /**
     * Owned outside this class; the collector only adds and removes entries and never clears the
     * deque.
     */
    public final ArrayDeque2 deque;

    public ItemCollector2(ArrayDeque2 arrayDeque2, byte variant) {
        this.variant = variant;
        this.deque = arrayDeque2;
    }

    // Keeps the currently active events: start events are added, their matching end events remove them.
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ArrayDeque2 deque = this.deque;
        switch (variant) {
            case 0: {
                // A value that is not an Event3 makes this cast throw ClassCastException, which
                // propagates out of emit and ends collection.
                Event3 event = (Event3) obj;
                // Checks run in order and the first matching type wins, so an event that is an
                // instance of several listed types gets only the earliest action.
                if (event instanceof RequestModel) {
                    deque.add(event);
                } else if (event instanceof StateHolder5) {
                    // The removal target is the carried state, not the StateHolder5 itself. For
                    // example, after RequestModel r was added, a StateHolder5 whose state is r
                    // takes r back out; what happens when nothing matches is up to
                    // ArrayDeque2.remove.
                    deque.remove(((StateHolder5) event).state);
                } else if (event instanceof EmptyCallback) {
                    deque.add(event);
                } else if (event instanceof WrappedData) {
                    deque.remove(((WrappedData) event).data);
                } else if (event instanceof InsertEvent) {
                    deque.add(event);
                } else if (event instanceof WrappedSource) {
                    deque.remove(((WrappedSource) event).source);
                } else if (event instanceof ReleaseEvent) {
                    deque.remove(((ReleaseEvent) event).value);
                } else if (event instanceof Subtitles) {
                    deque.add(event);
                } else if (event instanceof StopEvent) {
                    deque.remove(((StopEvent) event).value);
                } else if (event instanceof CancelEvent) {
                    deque.remove(((CancelEvent) event).value);
                }
                // Events of no listed type fall through every check and leave the deque untouched.
                break;
            }
            case 1: {
                Event3 event = (Event3) obj;
                if (event instanceof RequestModel) {
                    deque.add(event);
                } else if (event instanceof StateHolder5) {
                    deque.remove(((StateHolder5) event).state);
                } else if (event instanceof EmptyCallback) {
                    deque.add(event);
                } else if (event instanceof WrappedData) {
                    deque.remove(((WrappedData) event).data);
                } else if (event instanceof InsertEvent) {
                    deque.add(event);
                } else if (event instanceof WrappedSource) {
                    deque.remove(((WrappedSource) event).source);
                } else if (event instanceof ReleaseEvent) {
                    deque.remove(((ReleaseEvent) event).value);
                } else if (event instanceof Subtitles) {
                    deque.add(event);
                } else if (event instanceof StopEvent) {
                    deque.remove(((StopEvent) event).value);
                } else if (event instanceof CancelEvent) {
                    deque.remove(((CancelEvent) event).value);
                }
                break;
            }
            default: {
                Event3 event = (Event3) obj;
                if (event instanceof RequestModel) {
                    deque.add(event);
                } else if (event instanceof StateHolder5) {
                    deque.remove(((StateHolder5) event).state);
                } else if (event instanceof EmptyCallback) {
                    deque.add(event);
                } else if (event instanceof WrappedData) {
                    deque.remove(((WrappedData) event).data);
                } else if (event instanceof InsertEvent) {
                    deque.add(event);
                } else if (event instanceof WrappedSource) {
                    deque.remove(((WrappedSource) event).source);
                } else if (event instanceof ReleaseEvent) {
                    deque.remove(((ReleaseEvent) event).value);
                } else if (event instanceof Subtitles) {
                    deque.add(event);
                } else if (event instanceof StopEvent) {
                    deque.remove(((StopEvent) event).value);
                } else if (event instanceof CancelEvent) {
                    deque.remove(((CancelEvent) event).value);
                }
                break;
            }
        }
        // Always Unit and never COROUTINE_SUSPENDED, so the upstream flow continues straight to
        // its next value.
        return unit;
    }
}
