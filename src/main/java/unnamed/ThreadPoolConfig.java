package unnamed;
import kotlin.jvm.functions.Function2;

public final class ThreadPoolConfig extends LayoutModifierBase {
    public static final ThreadPoolConfig DEFAULT = new ThreadPoolConfig(0, 2, 1);

    @Override
    public final void apply(ExecutionFrame executionFrame, Combiner combiner, Params params, ExecutionState executionState, ExecutionContext executionContext) {
        // Frame slot 1 must hold a Function2 or the cast fails, while slot 0 is passed as
        // is.
        combiner.combine(executionFrame.get(0), (Function2) executionFrame.get(1));
    }

    public ThreadPoolConfig(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
