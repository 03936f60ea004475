/*
 * Continuation that stores the resumed result and re-enters ElementWrapper.process with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationImpl extends ContinuationImpl {

    public Object result;
    public int label;

    public final ElementWrapper this$0;

    public SuspendContinuationImpl(ElementWrapper bundleCreator, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = bundleCreator;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering process, while the lower bits keep the
        // state number.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(this);
    }
}
