/*
 * A WrappedValue subclass holding one PointerInputChange, stored as given.
 */
package unnamed;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class WrappedValue2
        extends WrappedValue {

    public final PointerInputChange value;

    public WrappedValue2(PointerInputChange value) {
        this.value = value;
    }
}
