/*
 * Function1 whose behavior depends on opcode. Opcode 0 places every Placeable in the list at the
 * origin, and opcode 6 returns the key of the LazyListItemInfo at the given index. Every other
 * opcode reads the element at the given index and returns null.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListItemMapper implements Function1 {
    /**
     * This constructor ignores lambdaDispatcher and always selects opcode 6.
     */
    public ListItemMapper(Object lambdaDispatcher, ArrayList arrayList) {
        this.opcode = (byte) 6;
        this.items = arrayList;
    }

    public ListItemMapper(ArrayList arrayList, byte b) {
        this.opcode = b;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.opcode;
        ArrayList arrayList = this.items;
        switch (b) {
            case 0:
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                // size holds the last index, so an empty list gives -1 and skips the loop. With
                // three items, indices 0, 1 and 2 are placed and the loop breaks when i equals 2.
                int size = arrayList.size() - 1;
                if (size >= 0) {
                    int i = 0;
                    while (true) {
                        Placeable placeable = (Placeable) arrayList.get(i);
                        // Each placeable goes at x 0, y 0 with zIndex 0, so all of them overlap at
                        // the top-left.
                        scope.place(placeable, 0, 0, 0f);
                        if (i == size) {
                            break;
                        }
                        i++;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // The element is discarded, but an index outside the list still throws
                // IndexOutOfBoundsException.
                arrayList.get(((Number) obj).intValue());
                return null;
            case 2:
                arrayList.get(((Number) obj).intValue());
                return null;
            case 3:
                arrayList.get(((Number) obj).intValue());
                return null;
            case 4:
                arrayList.get(((Number) obj).intValue());
                return null;
            case 5:
                arrayList.get(((Number) obj).intValue());
                return null;
            case 6:
                // Only opcode 6 returns a value: the key of the item at the given index.
                LazyListItemInfo item = (LazyListItemInfo) arrayList.get(((Number) obj).intValue());
                // A null element throws NullPointerException here instead of reaching getKey.
                item.getClass();
                return item.getKey();
            case 7:
                arrayList.get(((Number) obj).intValue());
                return null;
            default:
                arrayList.get(((Number) obj).intValue());
                return null;
        }
    }

    public final byte opcode;
    public final ArrayList items;
}
