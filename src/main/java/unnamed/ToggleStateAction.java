package unnamed;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * When the old and new values differ, sets the first state to true, the second
 * state to false and passes the new value to the callback.
 */
public final class ToggleStateAction implements Function0 {

    /**
     * Both holders and the callback are fixed at construction, so every invocation acts on the
     * same two states.
     */
    public final boolean oldState;
    public final boolean newState;
    public final Function1 callback;
    public final MutableState trueHolder;
    public final MutableState falseHolder;

    public ToggleStateAction(boolean oldState, boolean newState, Function1 callback,
                             MutableState trueHolder, MutableState falseHolder) {
        this.oldState = oldState;
        this.newState = newState;
        this.callback = callback;
        this.trueHolder = trueHolder;
        this.falseHolder = falseHolder;
    }

    @Override
    public final Object invoke() {
        // When the two states match, nothing runs, so the holders and the callback are never
        // touched.
        if (oldState != newState) {
            trueHolder.setValue(true);
            falseHolder.setValue(false);
            callback.invoke(newState);
        }
        return Unit.INSTANCE;
    }
}
