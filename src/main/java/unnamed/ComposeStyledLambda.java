/*
 * Captures the arguments of ComposeStyledContent.render and replays the call as a (Composer,
 * Integer) function. The constructor and render take the same values in different orders. The
 * mapping in invoke is therefore the one place that must be kept in step when either signature
 * changes.
 */
package unnamed;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeStyledLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final long packedStart;
    public final long packedEnd;
    public final float startX;
    public final float startY;
    public final ScrollState size;
    public final ComposableLambdaImpl leadingAction;
    public final ComposableLambdaImpl centerAction;
    public final ComposableLambdaImpl trailingAction;
    public final int flags;

    /**
     * Every argument is stored as given with no checks, so the ScrollState and the three lambdas
     * are the caller's own objects.
     */
    public ComposeStyledLambda(final float startX, final float startY, final int kind, final int flags, final long packedStart, final long packedEnd, final ComposableLambdaImpl leadingAction, final ComposableLambdaImpl centerAction, final ComposableLambdaImpl trailingAction, final Modifier modifier, final ScrollState size) {
        this.kind = kind;
        this.modifier = modifier;
        this.packedStart = packedStart;
        this.packedEnd = packedEnd;
        this.startX = startX;
        this.startY = startY;
        this.size = size;
        this.leadingAction = leadingAction;
        this.centerAction = centerAction;
        this.trailingAction = trailingAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The caller's Integer is only null-checked. The flags come from the stored value with its
        // lowest bit forced on, so a stored 6 becomes 7 before updateChangedFlags.
        final int spreadBits = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
        ComposeStyledContent.render(this.startX, this.startY, this.kind, spreadBits, this.packedStart, this.packedEnd, this.leadingAction, this.centerAction, this.trailingAction, composer, this.modifier, this.size);
        return Unit.INSTANCE;
    }
}
