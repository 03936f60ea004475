/*
 * Provides three lists plus a list of entries. All four are created once in the constructor, and
 * the getters return those same instances, so a change made through one getter is seen by every
 * holder of this object. The entries list gets one fresh TypeParameterEntry for each element of
 * TypeParameterList.getAll().
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ItemListHolder2 implements ListSource {

    public final ArrayList firstList;
    public final ArrayList secondList;
    public final ArrayList thirdList;
    public final ArrayList<TypeParameterEntry> entries;

    public ItemListHolder2() {
        firstList = new ArrayList();
        secondList = new ArrayList();
        thirdList = new ArrayList(0);
        Iterable $this$mapTo$iv$iv = TypeParameterList.getAll();
        // One new entry per element of the type parameter list.
        Collection destination$iv$iv = new ArrayList(CollectionUtils2.sizeOrDefault(
                $this$mapTo$iv$iv, 10));
        for (Object item$iv$iv : $this$mapTo$iv$iv) {
            // The element itself is unused; only the number of elements decides how many entries
            // are made.
            destination$iv$iv.add(new TypeParameterEntry());
        }

        entries = (ArrayList<TypeParameterEntry>) ((List) destination$iv$iv);
    }

    @Override
    public final ArrayList getFirstList() {
        return firstList;
    }

    @Override
    public final ArrayList getSecondList() {
        return secondList;
    }

    @Override
    public final ArrayList getThirdList() {
        return thirdList;
    }
}
