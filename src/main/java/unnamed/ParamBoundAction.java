/*
 * Stores the arguments for one of two composable render calls and replays them when Compose calls
 * invoke with a Composer. The constructor chosen sets $kind. Kind 0 holds a context and callbacks
 * for UiHelpers2.render, and kind 1 holds button colors, content and icon for
 * AuthClientProvider.render. primary, secondary and tertiary are untyped slots whose meaning
 * depends on $kind, and invoke casts them back to match.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;

public final class ParamBoundAction implements Function2 {
    public final byte $kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final ComposableLambdaImpl callback;
    public final Modifier modifier;
    public final Shape outline;
    public final int changedFlags;
    public final byte defaultFlags;

    public ParamBoundAction(Modifier modifier, Shape outline, ButtonColors colors, ComposableFunction3 content, ComposableCallback icon, ComposableLambdaImpl callback, int changedFlags, int defaultFlags) {
        this.$kind = 1;
        this.modifier = modifier;
        this.outline = outline;
        this.primary = colors;
        this.secondary = content;
        this.tertiary = icon;
        this.callback = callback;
        this.changedFlags = changedFlags;
        // Only the low 8 bits survive the narrowing; for example, 0x1FF is stored as -1 and is
        // read back in invoke as the int -1.
        this.defaultFlags = (byte) defaultFlags;
    }

    public ParamBoundAction(SyncContext context, ComposableLambdaImpl callback, Function1 onChange, Shape outline, Modifier modifier, Function0 onDismiss, int changedFlags, int defaultFlags) {
        this.$kind = 0;
        this.primary = context;
        this.callback = callback;
        this.secondary = onChange;
        this.outline = outline;
        this.modifier = modifier;
        this.tertiary = onDismiss;
        this.changedFlags = changedFlags;
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        byte b = this.$kind;
        Unit unit = Unit.INSTANCE;
        int changed = this.changedFlags;
        Object third = this.tertiary;
        Object second = this.secondary;
        Object first = this.primary;
        switch (b) {
            case 0:
                // The lowest bit is set on the stored flags before updateChangedFlags normalises
                // them; the result is passed as the render call's changed parameter.
                int v = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                UiHelpers2.render((SyncContext) first, this.callback, (Function1) second, this.outline, this.modifier, (Function0) third, composer, v, this.defaultFlags);
                return unit;
            default:
                int v2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Modifier modifier = this.modifier;
                Shape outline = this.outline;
                ButtonColors colors = (ButtonColors) first;
                ComposableFunction3 content = (ComposableFunction3) second;
                ComposableCallback icon = (ComposableCallback) third;
                ComposableLambdaImpl callback = this.callback;
                int defaults = this.defaultFlags;
                AuthClientProvider.render(modifier, outline, colors, content, icon, callback, composer, v2, defaults);
                return unit;
        }
    }
}
