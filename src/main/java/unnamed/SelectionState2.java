/*
 * Immutable selection: a set of items plus at most one selected CameraFactory, with equality over
 * both. select returns the same instance when the option already matches, so a caller comparing by
 * identity sees no change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class SelectionState2 {
    /**
     * Shared state with no items and no selection, built from an empty list.
     */
    public static final SelectionState2 EMPTY;
    public final Set items;
    public final CameraFactory selected;

    static {
        ArrayList arrayList = new ArrayList();
        EMPTY = new SelectionState2(CollectionUtils.toSet(arrayList), null);
    }

    public SelectionState2(Set set, CameraFactory cameraFactory) {
        this.items = set;
        this.selected = cameraFactory;
    }

    public final SelectionState2 select(CameraFactory option) {
        // A null option throws NullPointerException, so select never clears the selection.
        option.getClass();
        if (Objects2.h(this.selected, option)) {
            return this;
        }
        return new SelectionState2(this.items, option);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SelectionState2) {
            SelectionState2 other = (SelectionState2) obj;
            if (other.items.equals(this.items) && Objects2.h(other.selected, this.selected)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.items.hashCode() + 1517;
        CameraFactory cameraFactory = this.selected;
        // Example: an empty set (hash 0) with no selection gives (0 + 1517) * 41 = 62197.
        return (hashCode * 41) + (cameraFactory != null ? cameraFactory.hashCode() : 0);
    }
}
