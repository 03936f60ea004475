/*
 * Describes which kinds of declarations a lookup accepts, as a bit set. Each kind gets its own bit
 * from the companion's allocator in the static block, and a filter stores a mask minus the bits
 * removed by its KindExclusion list. acceptsKind tests for any shared bit, and equality and
 * hashing use the reduced mask plus the exclusion list. toString prefers an exact named mask
 * before listing each accepted kind. The static block fixes the bit order, so every mask and
 * prebuilt filter depends on the order of its nextMask calls.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class DescriptorKindFilter {
    public static final int CLASSIFIERS_MASK;
    public static final int PACKAGES_MASK;
    public static final int FUNCTIONS_MASK;
    public static final int VARIABLES_MASK;
    public static final int SINGLETON_CLASSIFIERS_MASK;
    public static final int TYPE_ALIASES_MASK;
    // Bit handed out by the next mask allocation; must be set before the masks below are created.
    public static int nextKindBit = 1;
    public static final int ALL_KINDS_MASK;
    public final int kindMask;
    /**
     * Kept for equality and toString; the constructor has already removed its bits from kindMask.
     */
    public final List excludes;
    public static final DescriptorKindFilter ALL_KINDS_FILTER;
    public static final DescriptorKindFilter CLASSIFIERS_FILTER;
    public static final DescriptorKindFilter PACKAGES_FILTER;
    public static final DescriptorKindFilter NON_SINGLETON_FILTER;
    public static final DescriptorKindFilter SINGLETON_FILTER;
    public static final int CLASSIFIERS_AND_PACKAGES_MASK;
    public static final Lazy ALL_KIND_NAMES;
    public static final Lazy ALL_KIND_DESCRIPTORS;
    public static final DescriptorKindFilterCompanion Companion;

    /**
     * Each exclusion clears its kinds from the mask: mask 0b0110 with an exclusion of 0b0010 keeps
     * 0b0100. An empty list keeps the mask as given.
     */
    public DescriptorKindFilter(int kindMask, List excludes) {
        this.excludes = excludes;
        Iterator iterator = excludes.iterator();
        while (iterator.hasNext()) {
            KindExclusion exclusion = (KindExclusion) iterator.next();
            kindMask &= ~exclusion.getExcludedKinds();
        }
        this.kindMask = kindMask;
    }

    public DescriptorKindFilter(int kindMask) {
        this(kindMask, EmptyList.INSTANCE);
    }

    public final boolean acceptsKind(int kindMask) {
        // True when the argument shares at least one bit. A multi-kind argument such as 0b0101
        // passes if either kind is accepted, and 0 never passes.
        return (this.kindMask & kindMask) != 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            Class otherClass;
            if (other != null) {
                otherClass = other.getClass();
            } else {
                otherClass = null;
            }

            // Exact class comparison, so null or any other class is unequal.
            if (!DescriptorKindFilter.class.equals(otherClass)) {
                return false;
            } else {
                DescriptorKindFilter otherFilter = (DescriptorKindFilter) other;
                if (!Intrinsics.areEqual(this.excludes, otherFilter.excludes)) {
                    return false;
                } else {
                    return this.kindMask == otherFilter.kindMask;
                }
            }
        }
    }

    public int hashCode() {
        // Combines the same two fields that equals compares.
        return this.excludes.hashCode() * 31 + this.kindMask;
    }

    public String toString() {
        // First looks for a named entry whose mask equals this mask exactly.
        Iterator iterator = ((List) ALL_KIND_NAMES.getValue()).iterator();

        MaskToName match;
        while (true) {
            if (iterator.hasNext()) {
                match = (MaskToName) iterator.next();
                if (match.mask != this.kindMask) {
                    continue;
                }
                break;
            }

            match = null;
            break;
        }

        String descr = match != null ? match.name : null;
        // With no exact name, joins the names of each kind this filter accepts with " | ", so a
        // mask of two kinds prints both names.
        if (descr == null) {
            Iterable descriptors = (List) ALL_KIND_DESCRIPTORS.getValue();
            ArrayList names = new ArrayList();
            for (Object element : descriptors) {
                MaskToName it = (MaskToName) element;
                String name;
                if (this.acceptsKind(it.mask)) {
                    name = it.name;
                } else {
                    name = null;
                }

                if (name != null) {
                    names.add(name);
                }
            }
            descr = CollectionUtils.joinToString(names, " | ", null, null, null, 62);
        }

        return CommonUtils2.appendList(HashCombiner.startBuilder("DescriptorKindFilter(", descr, ", "), this.excludes, ')');
    }

    static {
        Companion = new DescriptorKindFilterCompanion((byte) 0);
        CLASSIFIERS_MASK = DescriptorKindFilterCompanion.nextMask();
        PACKAGES_MASK = DescriptorKindFilterCompanion.nextMask();
        FUNCTIONS_MASK = DescriptorKindFilterCompanion.nextMask();
        VARIABLES_MASK = DescriptorKindFilterCompanion.nextMask();
        SINGLETON_CLASSIFIERS_MASK = DescriptorKindFilterCompanion.nextMask();
        TYPE_ALIASES_MASK = DescriptorKindFilterCompanion.nextMask();
        // If nextMask hands out successive single bits from 1, the seventh call yields 64, and 64
        // - 1 = 63 covers the six kinds above.
        ALL_KINDS_MASK = DescriptorKindFilterCompanion.nextMask() - 1;
        CLASSIFIERS_AND_PACKAGES_MASK = CLASSIFIERS_MASK | PACKAGES_MASK | FUNCTIONS_MASK;
        ALL_KINDS_FILTER = new DescriptorKindFilter(ALL_KINDS_MASK);
        SINGLETON_FILTER = new DescriptorKindFilter(SINGLETON_CLASSIFIERS_MASK | TYPE_ALIASES_MASK);
        new DescriptorKindFilter(CLASSIFIERS_MASK);
        new DescriptorKindFilter(PACKAGES_MASK);
        new DescriptorKindFilter(FUNCTIONS_MASK);
        NON_SINGLETON_FILTER = new DescriptorKindFilter(CLASSIFIERS_AND_PACKAGES_MASK);
        new DescriptorKindFilter(VARIABLES_MASK);
        CLASSIFIERS_FILTER = new DescriptorKindFilter(SINGLETON_CLASSIFIERS_MASK);
        PACKAGES_FILTER = new DescriptorKindFilter(TYPE_ALIASES_MASK);
        new DescriptorKindFilter(PACKAGES_MASK | SINGLETON_CLASSIFIERS_MASK | TYPE_ALIASES_MASK);
        // Built on first access, which toString triggers, after the static masks above are set.
        ALL_KIND_NAMES = LazyKt.lazy(LambdaInstances.ALL_KIND_NAMES_INIT);
        ALL_KIND_DESCRIPTORS = LazyKt.lazy(LambdaInstances.ALL_KIND_DESCRIPTORS_INIT);
    }
}
