/*
 * Holds a type parameter's index, name, flags and variance, and builds its supertypes list at
 * construction time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.reflect.jvm.internal.impl.km.KmVariance;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;

public final class KmTypeParameter {
    /**
     * Not final, unlike the other fields, so the index can be reassigned after construction.
     */
    public int index;
    public final String name;
    public final int flags;
    public final KmVariance variance;
    public final ArrayList upperBounds;
    public final ArrayList supertypes;

    public KmTypeParameter(int index, String name, int flags, KmVariance variance) {
        // Null-checks on name and variance: either being null throws before any field is set.
        name.getClass();
        variance.getClass();
        this.index = index;
        this.name = name;
        this.flags = flags;
        this.variance = variance;
        // Empty at construction; capacity 1 only presizes the list.
        this.upperBounds = new ArrayList(1);
        TypeParameter.Companion.getClass();
        // The list gets one new SupertypeEntry per element of TypeParameterList.all(). Each
        // element is only null-checked, never read.
        Iterable supertypes = TypeParameterList.all();
        Collection list = new ArrayList(CollectionUtils2.sizeOrDefault(supertypes, 10));
        Iterator iter = supertypes.iterator();

        while(iter.hasNext()) {
            ((TypeParameterMarker)iter.next()).getClass();
            list.add(new SupertypeEntry());
        }

        this.supertypes = (ArrayList)list;
    }
}
