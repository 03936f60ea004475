/*
 * Adapts a stored Function0 to the (Composer, Int) function shape and calls CameraFactory.show
 * with it. The changed flags passed on come from the stored sizeFlags, not from the int argument.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IndexedAction implements Function2 {
    public final Function0 action;
    public final byte sizeFlags;

    public IndexedAction(int sizeFlags, Function0 animator) {
        this.action = animator;
        // Only the low 8 bits of the flags are kept.
        this.sizeFlags = (byte) sizeFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int sizeFlags;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set before updateChangedFlags converts the stored flags for the call
        // below.
        sizeFlags = RecomposeScopeImplKt.updateChangedFlags(this.sizeFlags | 1);
        CameraFactory.show(this.action, composer, sizeFlags);
        return Unit.INSTANCE;
    }
}
