package unnamed;
import kotlin.coroutines.Continuation;

/**
 * Handler with an enabled check and a suspending entry point that runs an Action.
 */
public interface FrameHandler {
    boolean isEnabled();

    Object handleSuspend(Action action, Continuation continuation);
}
