/*
 * Wraps one ReadableSource that resolve returns unchanged whatever list it is given. Two instances
 * are equal when their wrapped sources are.
 */
package unnamed;

import java.util.List;

public final class FixedValueSource extends ValueSourceBase {
    public final ReadableSource value;

    public FixedValueSource(ReadableSource readableSource) {
        super();
        // getClass throws NullPointerException for null, so no instance holds a null source.
        readableSource.getClass();
        this.value = readableSource;
    }

    @Override
    public final ReadableSource resolve(List list) {
        // The list is ignored but still must not be null.
        list.getClass();
        return this.value;
    }

    public final ReadableSource getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FixedValueSource) && Objects2.areEqual(((FixedValueSource) obj).value, this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
