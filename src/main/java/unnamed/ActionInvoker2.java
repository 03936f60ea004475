/*
 * Re-invokes AuthClientProvider.show with the arguments captured at construction, as a
 * two-argument function that receives the Composer. This is the shape Compose uses to restart a
 * composable during recomposition.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker2 implements Function2 {
    public final String label;
    public final BaseSource source;
    public final int value;
    public final Function1 first;
    public final Function1 second;
    public final ComposableLambdaImpl callback;
    public final int changed;

    public ActionInvoker2(final String label, final BaseSource source, final int value, final Function1 first, final Function1 second, final ComposableLambdaImpl callback, final int changed) {
        this.label = label;
        this.source = source;
        this.value = value;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Composer composer = (Composer) obj;
        // Bit 0 is set on the captured changed flags before updateChangedFlags adjusts them for
        // the restarted call. The second invoke argument is not used.
        final int n2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        AuthClientProvider.show(this.label, this.source, this.value, this.first, this.second, this.callback, composer, n2);
        return Unit.INSTANCE;
    }
}
