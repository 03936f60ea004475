/*
 * Captures the arguments of an ImageComponents.VectorImage call so the call can be replayed later
 * with a Composer. invoke takes the Composer, adjusts the stored flags through ChangedFlags.update
 * and passes them, with the captured painter, name, modifier and alpha, back to VectorImage.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCallAdapter implements Function2 {
    public final ImageVectorData $painter;
    public final String $name;
    public final Modifier $modifier;
    public final long $alpha;
    public final byte $$default;
    public final byte $$changed;
    private final int defaultFlags;
    private final int changedFlags;

    public ComposableCallAdapter(ImageVectorData imageVectorData, String str, Modifier modifier5, long j, int i, int i2) {
        this.$painter = imageVectorData;
        this.$name = str;
        this.$modifier = modifier5;
        this.$alpha = j;
        // The byte fields keep only the low 8 bits; the full flags are kept alongside them.
        this.$$default = (byte) i;
        this.$$changed = (byte) i2;
        this.defaultFlags = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is forced on before the update, so a stored value of 4 becomes 5 and a
        // value of 5 stays 5; the stored second flag int is passed unchanged.
        int updatedFlags = ChangedFlags.update(this.defaultFlags | 1);
        ImageComponents.VectorImage(this.$painter, this.$name, this.$modifier, this.$alpha, composer, updatedFlags, this.changedFlags);
        return Unit.INSTANCE;
    }
}
