/*
 * Value object for a URI plus a list of steps. name is always null and entries is always the empty
 * list, so equality and hashing in effect depend only on uri and steps.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class DeepLinkSpec {
    public final Uri uri;
    public final String name;
    public final List entries;
    public final ImmutableArrayList steps;

    static {
        String tag = AudioUtil.TAG;
    }

    public DeepLinkSpec(Uri uri, ImmutableArrayList steps) {
        List emptyEntries = Collections.EMPTY_LIST;
        this.uri = uri;
        ArrayList sharedList = SharedLists.LIST;
        this.name = null;
        this.entries = emptyEntries;
        this.steps = steps;
        ListIteratorBase emptyIterator = ImmutableLists.EMPTY_ITERATOR;
        // Builds an immutable list with one new StepItem per step; the result is not kept.
        LoginScreenKt.checkNonnegative(4, "initialCapacity");
        Object[] copies = new Object[4];
        int index = 0;
        int count = 0;
        while (index < steps.size) {
            steps.get(index);
            StepItem copy = new StepItem();
            // expandedCapacity gives the array length needed for count + 1 items. The array, which
            // starts with 4 slots, is copied only when that length exceeds its current one.
            int capacity = ListBuilderSupport.expandedCapacity(copies.length, count + 1);
            if (capacity > copies.length || 0 != 0) {
                copies = Arrays.copyOf(copies, capacity);
            }
            copies[count++] = copy;
            index++;
        }
        ImmutableLists.fromArray(copies, count);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DeepLinkSpec) {
            DeepLinkSpec spec = (DeepLinkSpec) other;
            // name is compared with Objects.equals because it may be null.
            if (this.uri.equals(spec.uri) && Objects.equals(this.name, spec.name)) {
                List empty = Collections.EMPTY_LIST;
                // Both sides use the shared empty list, so entries never decide the result and
                // only steps remain to compare.
                if (empty.equals(empty) && this.steps.equals(spec.steps)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.uri.hashCode() * 31;
        String name = this.name;
        // 29791 is 31 cubed and 961 below is 31 squared, continuing the 31-based mix over uri,
        // name and entries. A null name contributes 0.
        int withName = (result + (name == null ? 0 : name.hashCode())) * 29791;
        int withEntries = (Collections.EMPTY_LIST.hashCode() + withName) * 961;
        // After the cast only the low 32 bits of the long sum survive, and the constant's low 32
        // bits are 1. The result is therefore the low 32 bits of the product plus one.
        return (int) ((this.steps.hashCode() + withEntries) * 31 * 31L + -9223372036854775807L);
    }
}
