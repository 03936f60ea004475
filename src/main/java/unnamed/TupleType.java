/*
 * Describes a named two-element structure for serialization whose elements are addressed by
 * number. Element names are the decimal index strings; even indices map to the first descriptor
 * and odd ones to the second. It reports a list kind, no annotations and no optional elements, and
 * equality and hashing cover the name and both descriptors.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.collections.EmptyList;

public final class TupleType implements SerialDescriptor {
    public final String serialName;
    public final SerialDescriptor firstDescriptor;
    public final SerialDescriptor secondDescriptor;

    public TupleType(String str, SerialDescriptor serialDescriptor, SerialDescriptor serialDescriptor2) {
        this.firstDescriptor = serialDescriptor;
        this.secondDescriptor = serialDescriptor2;
        this.serialName = str;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final int getElementIndex(String str) {
        // A null name throws here, and a non-numeric or negative name returns -3.
        str.getClass();
        // Example: "1" gives 1 and "7" gives 7, since the index is not bounded by the element
        // count, while "x" and "-1" both give -3.
        Integer intAtOrNull = StringsJVM.toIntOrNull(10, str);
        if (intAtOrNull != null) {
            int iIntValue = intAtOrNull.intValue();
            if (iIntValue >= 0) {
                return iIntValue;
            }
        }
        return -3;
    }

    @Override
    public final int getElementsCount() {
        // The count is fixed at two, although the index-based methods accept any index that passes
        // the check.
        return 2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TupleType) {
                TupleType tupleType = (TupleType) obj;
                if (this.serialName.equals(tupleType.serialName) && this.firstDescriptor.equals(tupleType.firstDescriptor) && this.secondDescriptor.equals(tupleType.secondDescriptor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getElementName(int i) {
        // Index checking is handed to checkNonNegativeIndex. Past that check, i becomes its
        // decimal string, so 5 yields "5".
        ComposeUtils4.checkNonNegativeIndex(i, this.serialName);
        return String.valueOf(i);
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, combined with multiplier 31, so equal tuples hash
        // alike.
        return ((this.firstDescriptor.hashCode() + (this.serialName.hashCode() * 31)) * 31) + this.secondDescriptor.hashCode();
    }

    @Override
    public final List getElementAnnotations(int i) {
        ComposeUtils4.checkNonNegativeIndex(i, this.serialName);
        return EmptyList.INSTANCE;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        ComposeUtils4.checkNonNegativeIndex(i, this.serialName);
        // The remainder alternates the elements: 0 and 2 give the first descriptor, and 1 and 3
        // give the second. A negative i would leave -1 here and reach the fail branch.
        int i2 = i % 2;
        if (i2 != 0) {
            if (i2 == 1) {
                return this.secondDescriptor;
            }
            CoroutineErrors.fail("Unreached");
            return null;
        }
        return this.firstDescriptor;
    }

    @Override
    public final boolean isElementOptional(int i) {
        ComposeUtils4.checkNonNegativeIndex(i, this.serialName);
        return false;
    }

    @Override
    public final Debouncer getKind() {
        // The kind is ListKindMarker.LIST, which fits the numeric element names used above.
        return ListKindMarker.LIST;
    }

    @Override
    public final String toString() {
        // Renders as name(first, second), using each descriptor's own toString.
        return new StringBuilder(this.serialName).append('(').append(this.firstDescriptor).append(", ").append(this.secondDescriptor).append(')').toString();
    }
}
