/*
 * Callbacks default to no-ops; implementers only have to supply the getter and setter for the
 * active flag.
 */
package unnamed;
import androidx.compose.ui.geometry.Rect;

public interface TextInputCallback {
    default void onBoundsChanged(Rect bounds) {}

    default void onEvent(InputUpdate event) {}

    default void onCursorChanged(InputUpdate cursor) {}

    boolean isActive();

    void setActive(boolean active);
}
