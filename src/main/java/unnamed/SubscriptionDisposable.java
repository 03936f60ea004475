/*
 * A disposal handle whose kind picks the action on owner. Kinds 0 and 1 each release one reference
 * on the primary or the secondary counter, and any other kind clears pendingState and
 * currentState. For both counter kinds, owner.release is always called, with true only when this
 * call brought the count to zero or below and ran onZero.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class SubscriptionDisposable implements Disposable3 {

    public final byte kind;
    public final ColorPickerStyle owner;

    public SubscriptionDisposable(ColorPickerStyle owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        switch(this.kind) {
        case 0: {
            RefCounter counter = this.owner.primaryCounter;
            boolean released;
            // A count that is already 0 stays unchanged and gives false; for example, count 1
            // drops to 0, runs onZero and gives true.
            if(counter.count == 0) {
                released = false;
            } else {
                counter.count = counter.count - 1;
                if(counter.count <= 0) {
                    ((Function0)counter.onZero).invoke();
                    released = true;
                } else {
                    released = false;
                }
            }

            this.owner.release(released);
            break;
        }
        case 1: {
            RefCounter counter = this.owner.secondaryCounter;
            boolean released;
            if(counter.count == 0) {
                released = false;
            } else {
                counter.count = counter.count - 1;
                if(counter.count <= 0) {
                    ((Function0)counter.onZero).invoke();
                    released = true;
                } else {
                    released = false;
                }
            }

            this.owner.release(released);
            break;
        }
        default:
            this.owner.pendingState.setValue((Object)null);
            this.owner.currentState.setValue((Object)null);
        }

    }
}
