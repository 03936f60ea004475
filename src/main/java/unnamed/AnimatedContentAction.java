/*
 * Stores a fixed set of arguments for a composable call and replays them. Each invoke hands every
 * stored field, in constructor order, to dw0.i, along with the Composer taken from the first
 * argument and the value e79.v(1), then returns Unit. The second invoke argument is never read, so
 * the Composer is the only thing that varies between calls.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnimatedContentAction implements Function2 {

    /**
     * The fields are final and set once, so repeated invocations always pass identical values to
     * dw0.i.
     */
    public final Function0 action;
    public final Modifier modifier;
    public final f6a sheetController;
    public final float width;
    public final boolean enabled;
    public final k5a outline;
    public final long firstValue;
    public final long secondValue;
    public final long thirdValue;
    public final ComposableLambdaImpl header;
    public final xz1 options;
    public final as6 settings;
    public final ComposableLambdaImpl content;

    public AnimatedContentAction(
            final Function0 action,
            final Modifier modifier,
            final f6a sheetController,
            final float width,
            final boolean enabled,
            final k5a outline,
            final long firstValue,
            final long secondValue,
            final long thirdValue,
            final ComposableLambdaImpl header,
            final xz1 options,
            final as6 settings,
            final ComposableLambdaImpl content,
            final int i
    ) {
        this.action = action;
        this.modifier = modifier;
        this.sheetController = sheetController;
        this.width = width;
        this.enabled = enabled;
        this.outline = outline;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.header = header;
        this.options = options;
        this.settings = settings;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // The argument order here must line up with dw0.i's parameter list; the three longs share
        // a type, so swapping them would still compile.
        dw0.i(
                this.action,
                this.modifier,
                this.sheetController,
                this.width,
                this.enabled,
                this.outline,
                this.firstValue,
                this.secondValue,
                this.thirdValue,
                this.header,
                this.options,
                this.settings,
                this.content,
                (Composer) p1,
                e79.v(1)
        );
        return Unit.INSTANCE;
    }
}
