/*
 * Keeps an annotated string's starting value alongside a mutable current value that begins equal
 * to it.
 */
package unnamed;
import androidx.compose.ui.text.AnnotatedString;

public final class StateTracker {

    public final AnnotatedString initialState;

    public AnnotatedString currentState;

    public StateTracker(AnnotatedString initialState) {
        this.initialState = initialState;
        this.currentState = initialState;
    }
}
