/*
 * Serves as a Function0 for an ink stroke state. Kind 0 returns the value of the current path
 * snapshot, and every other kind resets the stroke while holding the owner's lock.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0 {
    public final byte kind;
    public final InkStrokeState owner;

    public ResetAction(InkStrokeState owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        InkStrokeState owner = this.owner;
        switch (kind) {
            case 0:
                return ((StrokeSnapshot) owner.pathState.getValue()).value;
            default:
                // Holding owner.lock keeps the whole reset from interleaving with other code that
                // takes the same lock.
                synchronized (owner.lock) {
                    // Clears the thread's current snapshot while resetting and restores it afterwards.
                    DrawContextHolder holder = ComposeGlobals.currentSnapshot;
                    ThreadSnapshot previous = (ThreadSnapshot) holder.get();
                    if (previous != null) {
                        holder.set(null);
                    }
                    try {
                        // The reset stops drawing and recording, empties the point buffer, forgets
                        // the last point and marks the next segment as first. It then passes bda.b
                        // as both arguments to updateState and sets lastItemCount to -1, a count
                        // no list size can equal.
                        owner.drawingState.setValue(Boolean.FALSE);
                        owner.recording = false;
                        owner.pointBuffer.clear();
                        owner.isFirstSegment = true;
                        owner.lastPoint = null;
                        bda state = bda.b;
                        owner.updateState(state, state);
                        owner.scaledPaths = xg3.a;
                        owner.lastItemCount = -1;
                    } catch (Throwable e) {
                        if (previous != null) {
                            ComposeGlobals.currentSnapshot.set(previous);
                        }
                        throw e;
                    }
                    if (previous != null) {
                        holder.set(previous);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
