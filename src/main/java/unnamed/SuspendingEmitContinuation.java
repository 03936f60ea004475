/*
 * A resumption frame for a suspended emit on a MappingCollector2, which re-enters emit with a null
 * value when resumed.
 */
package unnamed;

public final class SuspendingEmitContinuation extends ContinuationFrame {

    public Object result;
    public int label;
    public final MappingCollector2 collector;

    public SuspendingEmitContinuation(MappingCollector2 collector, CoroutineCompletion completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the top bit of label before passing this same frame
        // back into emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit((Object)null, this);
    }
}
