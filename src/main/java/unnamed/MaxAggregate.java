/*
 * Holds a weight and computes the largest size that any of a list of SizeRule measures returns for
 * a given input.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class MaxAggregate {
    public final float weight;

    public MaxAggregate(float f) {
        this.weight = f;
    }

    /**
     * Calls each rule's measure with i and keeps the largest result. For example, results 3, 7 and
     * 5 return 7, and an empty list returns 0.
     */
    public int computeMax(int i, ListProvider provider, ArrayList arrayList) {
        Iterator it = arrayList.iterator();
        Integer numValueOf = null;
        if (it.hasNext()) {
            numValueOf = Integer.valueOf(((Number) ((SizeRule) it.next()).measure.invoke(Integer.valueOf(i))).intValue());
            while (it.hasNext()) {
                Integer numValueOf2 = Integer.valueOf(((Number) ((SizeRule) it.next()).measure.invoke(Integer.valueOf(i))).intValue());
                if (numValueOf.compareTo(numValueOf2) < 0) {
                    numValueOf = numValueOf2;
                }
            }
        }
        return numValueOf != null ? numValueOf.intValue() : 0;
    }

    public int computeMaxDefault(int i, ListProvider provider, ArrayList arrayList) {
        // Always measures with Integer.MAX_VALUE, whatever value i has.
        return computeMax(Integer.MAX_VALUE, provider, arrayList);
    }
}
