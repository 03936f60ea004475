/*
 * Holds a set of child element descriptions together with their minOccurs, value-child index,
 * index array and type info, and enforces one rule when it is built. If a value child is given,
 * the constructor checks two things. It checks that child's output kind, and it checks that the
 * child's first entry is serialized as a compact fragment. If either check fails, the set is
 * rejected as soon as any other child is written as an element. equals and hashCode compare by
 * content, so sets built separately from the same data match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import nl.adaptivity.xmlutil.serialization.OutputKind;
import nl.adaptivity.xmlutil.util.CompactFragmentSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class ChildElementSet {
    public final List children;
    public final int minOccurs;
    public final int valueIndex;
    public final int[] indices;
    public final ElementTypeInfo typeInfo;

    /**
     * A valueIndex below zero means there is no value child and skips all validation. Otherwise it
     * must be a valid position in children, or the get call throws.
     */
    public ChildElementSet(OwnerInfo owner,
                           List children,
                           int minOccurs,
                           int valueIndex,
                           int[] indices,
                           ElementTypeInfo typeInfo) {
        super();
        this.children = children;
        this.minOccurs = minOccurs;
        this.valueIndex = valueIndex;
        this.indices = indices;
        this.typeInfo = typeInfo;
        if (valueIndex >= 0) {
            ElementInfo valueChild = (ElementInfo) children.get(valueIndex);
            // The conflict scan runs only when the value child fails a test. Either its
            // descriptor's output kind is not ByteCodec2.INSTANCE, or its child at position 0 is
            // not described by the CompactFragmentSerializer descriptor. A value child that passes
            // both tests may sit beside element children.
            if (!Intrinsics.areEqual(
                    valueChild.typeInfo.descriptor.outputKind(), ByteCodec2.INSTANCE
            )
                    || !Intrinsics.areEqual(
                    valueChild.child(0).typeInfo.descriptor,
                    CompactFragmentSerializer.INSTANCE.getDescriptor()
            )) {
                // look for another child that is written as an element
                Iterator iterator = ArrayLists.indices(children).iterator();

                Object found;
                // The labeled block works as a find-first. found holds the first index other than
                // valueIndex whose child outputs as OutputKind.Element, or null if there is none.
                // Example: with children of kinds Attribute, Element, Element and valueIndex 0,
                // found is 1.
                search:
                {
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        int index = ((Number) candidate).intValue();
                        if ((index != this.valueIndex)
                                && (((ElementInfo) this.children.get(index))
                                .outputKind()
                                == OutputKind.Element)) {
                            found = candidate;
                            break search;
                        }
                    }

                    found = null;
                }

                Integer conflictIndex = (Integer) found;
                // The conflicting child's name is looked up by the same index in the owner's
                // descriptor. The owner's name is passed again as the last argument after a
                // non-null check.
                if (conflictIndex != null) {
                    throw new SerializationFailedException(
                            null,
                            null,
                            "Types (" + owner.name() + ") with an @XmlValue member "
                                    + "may not contain other child elements ("
                                    + owner.typeInfo.descriptor.childName(conflictIndex),
                            Objects.requireNonNull(owner.name().toString())
                    );
                }

            }
        }
    }

    /**
     * Children match when their name, output kind and typeInfo match. minOccurs, valueIndex, child
     * count, indices and the set's own typeInfo data must match as well.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null && Intrinsics.areEqual(this.getClass(), other.getClass())) {
                ChildElementSet that = (ChildElementSet) other;
                List otherChildren = that.children;
                // The scalar and size checks run first, so the per-child loop below can index both
                // lists up to size without going past either end.
                if (this.minOccurs == that.minOccurs
                        && this.valueIndex == that.valueIndex
                        && this.children.size() == otherChildren.size()) {
                    int size = this.children.size();

                    for (int i = 0; i < size; ++i) {
                        ElementInfo mine = (ElementInfo) this.children.get(i);
                        ElementInfo theirs = (ElementInfo) otherChildren.get(i);
                        // Children are compared position by position, so the same children in a
                        // different order do not match, and the first mismatching position returns
                        // false at once.
                        if (Intrinsics.areEqual(mine.name(), theirs.name()) && mine.outputKind()
                                == theirs.outputKind() && Intrinsics.areEqual(
                                mine.typeInfo,
                                theirs.typeInfo
                        )) {
                            continue;
                        }

                        return false;
                    }

                    // Arrays.equals compares indices by content and treats two null arrays as
                    // equal.
                    if (!Arrays.equals(this.indices, that.indices)
                            || !sameTypeInfo(this.typeInfo, that.typeInfo)) {
                        return false;
                    } else {
                        return true;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in order with multiplier 31. Example: minOccurs 1 and valueIndex -1
        // give 1*31 + -1 = 30, which is scaled to 930 before the children are folded in.
        int hash = this.minOccurs * 31 + this.valueIndex;
        hash = StringBuilderFactory.combineHash(hash * 31, 31, this.children);
        int indicesHash;
        // A null indices array adds 0 here, and a null typeInfo adds 0 below, in line with equals
        // treating two nulls as equal.
        if (this.indices != null) {
            indicesHash = Arrays.hashCode(this.indices);
        } else {
            indicesHash = 0;
        }

        hash = (hash + indicesHash) * 31;
        ElementTypeInfo info = this.typeInfo;
        int infoHash = 0;
        if (info != null) {
            infoHash = Arrays.hashCode(info.data);
        }

        return hash + infoHash;
    }

    /**
     * Null-safe: two nulls match and a single null does not. Otherwise only the data arrays are
     * compared, by content.
     */
    private static boolean sameTypeInfo(ElementTypeInfo a, ElementTypeInfo b) {
        if (a == null || b == null) {
            return a == b;
        }
        return Arrays.equals(a.data, b.data);
    }
}
