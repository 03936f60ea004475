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

    public ComposableCallAdapter(ImageVectorData imageVectorData, String str, Modifier modifier5, long j, int i, int i2) {
        this.$painter = imageVectorData;
        this.$name = str;
        this.$modifier = modifier5;
        this.$alpha = j;
        // The flags are narrowed to byte, so only their low 8 bits are kept.
        this.$$default = (byte) i;
        this.$$changed = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 marks the call as forced, so VectorImage runs again instead of skipping on
        // this restart.
        int updatedFlags = ChangedFlags.update(this.$$default | 1);
        ImageComponents.VectorImage(this.$painter, this.$name, this.$modifier, this.$alpha, composer, updatedFlags, this.$$changed);
        return Unit.INSTANCE;
    }
}
