/*
 * Decides whether a pointer event batch came only from a mouse or touchpad. Changes of type 2 are
 * passed over; the first change of any other type triggers one source check on the batch's input
 * event.
 */
package unnamed;

import android.view.InputEvent;

import java.util.List;
import androidx.compose.ui.input.pointer.PointerInputChange;

public abstract class TouchEventFilters {
    public static final XmlValueRules touchFilter = FilterDefaults.POINTER_FILTER;

    public static final boolean isPointerSourceOnly(PointerEventBatch pointerEvent) {
        List changes = pointerEvent.changes;
        int size = changes.size();
        int i = 0;
        while (i < size) {
            if (((PointerInputChange) changes.get(i)).type == 2) {
                i++;
                continue;
            }
            // mouse (8194) or touchpad (1048584) input source
            InputEvent inputEvent = pointerEvent.inputEvent();
            // A missing input event fails this test just like an event from another source.
            if (inputEvent == null || !inputEvent.isFromSource(8194)) {
                InputEvent secondEvent = pointerEvent.inputEvent();
                if (secondEvent == null || !secondEvent.isFromSource(1048584)) {
                    return false;
                }
            }
            // One qualifying change settles the whole batch; the remaining changes are not
            // examined.
            break;
        }
        // Also reached when every change has type 2 or the list is empty, so those batches count
        // as true.
        return true;
    }
}
