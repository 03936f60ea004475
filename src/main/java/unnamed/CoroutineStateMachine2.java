/*
 * Holds the state of one suspended call to AppUtilities.runStepAndNotify across a suspension: tag,
 * handler, state, content and the label. On resume, invokeSuspend stores the result, sets the sign
 * bit of label and re-enters that method with this object, passing null for the other arguments.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.io.files.Path;

public final class CoroutineStateMachine2 extends ContinuationImpl {
    public String tag;
    public MutableState handler;
    public PackageViewModel state;
    public Path content;
    public Object result;
    public int label;
    public CoroutineStateMachine2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // In Kotlin's state-machine convention, the sign bit tells the callee this is a
        // resumption, so it reads its saved locals from this object.
        this.label |= Integer.MIN_VALUE;
        return AppUtilities.runStepAndNotify(null, null, null, null, null, this);
    }
}
