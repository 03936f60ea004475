/*
 * Continuation for ScaleViewModel.fetchConnection: it keeps the resume result and label, and
 * invokeSuspend re-enters fetchConnection with itself after setting the sign bit of label to mark
 * the resumption.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScaleViewModel viewModel;

    public StateContinuation3(ScaleViewModel scaleViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = scaleViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchConnection(this);
    }
}
