/*
 * Composable two-argument lambda that renders ToggleContent with its captured enter,
 * initialVisible and state values.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ParamsLambda implements Function2 {
    public final boolean $enter;
    public final boolean $initialVisible;
    public final Function1 $state;

    public ParamsLambda(boolean enter, boolean initialVisible, Function1 state, int flags) {
        this.$enter = enter;
        this.$initialVisible = initialVisible;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, and the cast fails otherwise.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming int is only null-checked. A fixed updateChangedFlags(1) value is passed on
        // instead of the caller's flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ToggleContent.render($enter, $initialVisible, this.$state, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
