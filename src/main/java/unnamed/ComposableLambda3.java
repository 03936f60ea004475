/*
 * A Compose callback taking a Composer and a changed-flags int, whose path is fixed by the mode
 * byte each constructor sets. Mode 0 remembers a TaggedFunction keyed on owner and attaches it to
 * modifier through JobCanceller.withHandler. It then passes the result, the shape, the TimeRange
 * start and a size computed from it to LayoutRenderer.render along with the callback. Any other
 * mode hands every field to MaterialMotionDefaults.Indicator. Both paths return Unit.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;

public final class ComposableLambda3 implements Function2 {
    public final ComposableLambdaImpl callback;
    public final Modifier modifier;
    public final StateHolder4 owner;
    public final Shape painter;
    public final byte mode;
    public final TimeRange params;

    /**
     * Sets mode 1, which takes the Indicator path in invoke.
     */
    public ComposableLambda3(StateHolder4 stateHolder4, ComposableLambdaImpl actionCallback2, Modifier modifier5, Shape outlineFactory, TimeRange timeRange, int i) {
        this.mode = 1;
        this.owner = stateHolder4;
        this.callback = actionCallback2;
        this.modifier = modifier5;
        this.painter = outlineFactory;
        this.params = timeRange;
    }

    /**
     * Sets mode 0, which takes the direct rendering path in invoke.
     */
    public ComposableLambda3(Modifier modifier5, StateHolder4 stateHolder4, Shape outlineFactory, TimeRange timeRange, ComposableLambdaImpl actionCallback2) {
        this.mode = 0;
        this.modifier = modifier5;
        this.owner = stateHolder4;
        this.painter = outlineFactory;
        this.params = timeRange;
        this.callback = actionCallback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int group = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The low two bits equal to 2 mean no parameter changed, and bit 0 is the force
                // flag. For example, group 2 passes false and 0, so the composer may skip the body
                // and the else branch calls skipToGroupEnd.
                if (composerImpl.shouldExecute((group & 3) != 2, group & 1)) {
                    StateHolder4 stateHolder4 = this.owner;
                    boolean changed = composerImpl.changed(stateHolder4);
                    Object cached = composerImpl.rememberedValue();
                    // A new TaggedFunction is built and stored only when owner changed or the slot
                    // holds Composer.Companion.getEmpty(); otherwise the stored one is reused.
                    if (changed || cached == Composer.Companion.getEmpty()) {
                        cached = new TaggedFunction(stateHolder4, (byte) 13);
                        composerImpl.updateRememberedValue(cached);
                    }
                    Function1 singleArgLambda = (Function1) cached;
                    Modifier decorated = JobCanceller.withHandler(this.modifier, singleArgLambda);
                    TimeRange timeRange = this.params;
                    // timeRange.start is used both as a direct argument and as the input to
                    // SizeCalculator.calculate, which also reads from the composer.
                    LayoutRenderer.render(decorated, this.painter, timeRange.start, SizeCalculator.calculate(timeRange.start, composerImpl), 0.0f, 0.0f, null, this.callback, composerImpl, 0, 64);
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // The incoming int is unboxed here, but updateChangedFlags(1) is what is passed as
                // the changed argument to Indicator.
                MaterialMotionDefaults.Indicator(this.owner, this.callback, this.modifier, this.painter, this.params, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return unit;
    }
}
