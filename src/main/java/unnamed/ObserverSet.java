/*
 * Holds a tag, a settable priority, an initially empty observer list and two TypeNode slots. The
 * constructor rejects a null tag and calls getClass() on every TypeParameter from
 * ItemSource2.all().
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ObserverSet {
    public final String tag;
    public final ArrayList observers;
    public int priority;
    public TypeNode primary;
    public TypeNode secondary;

    public ObserverSet(int i, String str) {
        str.getClass();
        this.tag = str;
        this.priority = i;
        this.observers = new ArrayList(0);
        TypeParameter.Companion.getClass();
        Iterator it = ItemSource2.all().iterator();
        while (it.hasNext()) {
            ((TypeParameter) it.next()).getClass();
        }
    }
}
