/*
 * Pairs a string resource label with an action callback. Two instances are equal when both label
 * and action match, and their hash combines the label's key with the action.
 */
package unnamed;
import org.jetbrains.compose.resources.StringResource;
import kotlin.jvm.functions.Function1;

public final class SnackbarAction {
    public final StringResource label;
    public final Function1 action;

    public SnackbarAction(StringResource label, Function1 action) {
        // Only label is checked for null here, yet equals and hashCode both call methods on
        // action, so they rely on it being non-null.
        label.getClass();
        this.label = label;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SnackbarAction) {
                SnackbarAction other = (SnackbarAction) obj;
                if (Objects2.areEqual(this.label, other.label)
                        && this.action.equals(other.action)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses the label's key rather than the label object, plus 31 times that key's
        // hash added to the action's hash.
        return this.action.hashCode()
                + (this.label.getKey().hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SnackbarAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
