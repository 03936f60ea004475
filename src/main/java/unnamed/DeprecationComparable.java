/*
 * Makes all instances equal. compareTo casts its argument, which fails on null or other types, and
 * then compares ERROR with itself, giving 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.deprecation.DeprecationLevelValue;

public final class DeprecationComparable implements Comparable {
    @Override
    public final int compareTo(Object obj) {
        DeprecationLevelValue deprecationLevelValue = DeprecationLevelValue.ERROR;
        ((DeprecationComparable) obj).getClass();
        return deprecationLevelValue.compareTo(deprecationLevelValue);
    }
}
