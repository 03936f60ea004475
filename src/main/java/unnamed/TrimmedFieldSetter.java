/*
 * Acts as a one-argument callback that passes a text value through StringUtils.trim and writes the
 * result into one field of a shared TrimmedFieldState, picked by the index. Indexes 0 to 3 pick
 * host, port, user and password, and any other byte, including negatives, goes to the name field.
 * Every path calls commit after setting the field and returns Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrimmedFieldSetter implements Function1 {

    /*
     * Each variant trims the string it receives, stores it in a different
     * state field and commits the state.
     */
    public final byte index;
    public final TrimmedFieldState state;

    public TrimmedFieldSetter(TrimmedFieldState state, byte index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        // A non-String argument makes this cast throw before any field changes.
        String raw = (String) arg;
        Unit $result = Unit.INSTANCE;
        TrimmedFieldState $this$updateState = this.state;
        switch (index) {
            case 0:
                $this$updateState.hostField.setValue(StringUtils.trim(raw).toString());
                // commit runs after the new value is stored, so it sees the updated field.
                $this$updateState.commit();
                return $result;
            case 1:
                $this$updateState.portField.setValue(StringUtils.trim(raw).toString());
                $this$updateState.commit();
                return $result;
            case 2:
                $this$updateState.userField.setValue(StringUtils.trim(raw).toString());
                $this$updateState.commit();
                return $result;
            case 3:
                $this$updateState.passwordField.setValue(StringUtils.trim(raw).toString());
                $this$updateState.commit();
                return $result;
            default:
                $this$updateState.nameField.setValue(StringUtils.trim(raw).toString());
                $this$updateState.commit();
                return $result;
        }
    }
}
