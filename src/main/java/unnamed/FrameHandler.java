/*
 * Declares an enabled check and a suspending call that takes an action.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;

public interface FrameHandler {
    boolean isEnabled();

    Object handleSuspend(Function0 action, Continuation continuation);
}
