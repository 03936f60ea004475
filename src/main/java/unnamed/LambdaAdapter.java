/*
 * Turns a fixed set of arguments into a two-argument function that Compose calls with a Composer.
 * invoke casts the first argument, recomputes the change flags and forwards everything to
 * PackageMapper.render, then returns Unit.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LambdaAdapter
        implements Function2 {

    public final int index;
    public final ComposableLambdaImpl context;
    public final Integer tag;
    public final Function0 value;
    public final int mode;
    public final Function0 fallback;
    /**
     * The short cast drops bits above 16, so invoke reads changedFlags instead of this field.
     */
    public final short changed;
    private final int changedFlags;

    public LambdaAdapter(int index, ComposableLambdaImpl context, Integer tag,
            Function0 value, int mode, Function0 fallback, int changed) {
        this.index = index;
        this.context = context;
        this.tag = tag;
        this.value = value;
        this.mode = mode;
        this.fallback = fallback;
        this.changed = (short) changed;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;

        // Bit 0 is set before spreading; the full int flags are kept, so all bits remain.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second invoke argument is not read; render gets the stored arguments, the Composer
        // and the recomputed flags.
        PackageMapper.render(this.index, this.context, this.tag, this.value, this.mode, this.fallback, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
