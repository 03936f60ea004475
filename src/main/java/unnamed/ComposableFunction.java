/*
 * Packs two different composable renderers into one Function2 so either can be handed to Compose
 * as a lambda taking a Composer and change flags. The constructor used fixes kind, and that
 * decides how the loosely typed fields are cast back inside invoke. Kind 0 holds a StateHolder2
 * and four Function0 thunks and renders through AppHelpers.render. Kind 1 holds a Function1, a
 * Modifier and three ComposableLambdaImpl slots and renders through QuickWordContent.render. Both
 * paths pass on the captured enabled, expanded, flags and mask values unchanged, apart from the
 * flag adjustment.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableFunction implements Function2 {

    /**
     * 0 means the StateHolder2 path and 1 the Function1 path; invoke treats any value other than 0
     * as the second path.
     */
    public final byte kind;

    /**
     * A StateHolder2 for kind 0 or a Function1 for kind 1, so casts in invoke must match kind.
     */
    public final Object block;

    public final boolean enabled;

    public final Function title;

    /**
     * A Function0 thunk for kind 0, a Modifier for kind 1.
     */
    public final Object body;

    public final boolean expanded;

    public final Function footer;

    public final Function trailing;

    public final int flags;

    /**
     * Narrowed to a byte, so only the low 8 bits survive: a mask of 0x1FF is stored as -1 and
     * reaches render as -1 after widening.
     */
    public final byte mask;

    /**
     * Builds kind 1; note enabled comes before block here, while the other constructor takes block
     * first.
     */
    public ComposableFunction(boolean enabled, Function1 block, ComposableLambdaImpl title, Modifier body, boolean expanded, ComposableLambdaImpl footer, ComposableLambdaImpl trailing, int flags, int mask) {
        this.kind = (byte) 1;
        this.enabled = enabled;
        this.block = block;
        this.title = title;
        this.body = body;
        this.expanded = expanded;
        this.footer = footer;
        this.trailing = trailing;
        this.flags = flags;
        this.mask = (byte) mask;
    }

    /**
     * Builds kind 0, keeping the thunks as Function0 for the AppHelpers.render call.
     */
    public ComposableFunction(StateHolder2 block, boolean enabled, Function0 title, Function0 body, boolean expanded, Function0 footer, Function0 trailing, int flags, int mask) {
        this.kind = (byte) 0;
        this.block = block;
        this.enabled = enabled;
        this.title = title;
        this.body = body;
        this.expanded = expanded;
        this.footer = footer;
        this.trailing = trailing;
        this.flags = flags;
        this.mask = (byte) mask;
    }

    @Override
    public final Object invoke(Object value, Object changedFlags) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        Function trailing = this.trailing;
        Function footer = this.footer;
        Object body = this.body;
        Function title = this.title;
        Object block = this.block;
        switch (kind) {
            case 0: {
                StateHolder2 state = (StateHolder2) block;
                Function0 titleThunk = (Function0) title;
                Function0 bodyThunk = (Function0) body;
                Function0 footerThunk = (Function0) footer;
                Function0 trailingThunk = (Function0) trailing;
                Composer composer = (Composer) value;
                ((Integer) changedFlags).getClass();
                // Sets bit 1 in the captured flags and passes them through updateChangedFlags
                // before rendering.
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AppHelpers.render(state, enabled, titleThunk, bodyThunk, this.expanded, footerThunk, trailingThunk, composer, changed, mask);
                break;
            }
            default: {
                Function1 lambda = (Function1) block;
                ComposableLambdaImpl titleCallback = (ComposableLambdaImpl) title;
                Modifier modifier = (Modifier) body;
                ComposableLambdaImpl footerCallback = (ComposableLambdaImpl) footer;
                ComposableLambdaImpl trailingCallback = (ComposableLambdaImpl) trailing;
                Composer composer = (Composer) value;
                ((Integer) changedFlags).getClass();
                // Same flag handling as the kind 0 branch, so both renderers see identically
                // adjusted flags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                QuickWordContent.render(enabled, lambda, titleCallback, modifier, this.expanded, footerCallback, trailingCallback, composer, changed, mask);
                break;
            }
        }
        // Always returns Unit, whichever renderer ran.
        return unit;
    }
}
