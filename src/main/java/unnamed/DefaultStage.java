/*
 * A draw stage that skips params up to index 0 with the combiner, then finishes them; DEFAULT is
 * one shared instance built with 0, 0 and 3.
 */
package unnamed;

public final class DefaultStage extends LayoutModifierBase {
    public static final DefaultStage DEFAULT = new DefaultStage(0, 0, 3);

    @Override
    public final void draw(ExecutionFrame executionFrame, Combiner combiner, Params params, ReferenceTracker referenceTracker, ExecutionContext executionContext) {
        UtilityHelpers.skipUntilIndex(params, combiner, 0);
        params.finish();
    }

    public DefaultStage(int capacity, int initBatchSize, int batchCount) {
        super(capacity, initBatchSize, batchCount);
    }
}
