/*
 * Format part that wraps another format and requires at least one of its leaf fields to carry a
 * sign. The constructor gathers the distinct signs into signFields. createStateSpec wraps the
 * inner state spec with a SignAdapter, and createCapturedSpec puts a named sign entry ahead of the
 * inner captured spec.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;
import kotlin.collections.builders.ListBuilder;
import kotlin.collections.CollectionsKt;

/**
 * Structure for signed text formats.
 */
public final class SignedFormatStructure
implements FormatPart {

    public final ja0Holder format;

    public final Set signFields;

    public SignedFormatStructure(final ja0Holder format) {
        this.format = format;
        // Leaf fields are collected from the format, each field's sign is kept when it is
        // non-null, and toSet then drops duplicates.
        final ListBuilder parameterList = new ListBuilder();
        MediaUtils3.collectLeafValues(parameterList, format);
        final ListBuilder list = parameterList.build();
        final ArrayList<FieldSign> list2 = new ArrayList<>();
        final BuilderListIterator ghostIterator = (BuilderListIterator) list.listIterator(0);
        while (ghostIterator.hasNext()) {
            final FieldSign sign = ((FormatField)ghostIterator.next()).getFieldSpec().getSign();
            if (sign != null) {
                list2.add(sign);
            }
        }
        signFields = ListConversions.toSet(list2);
        // Construction fails when no leaf has a sign; the throw null that follows stops the
        // constructor from finishing if fail returns.
        if (signFields.isEmpty()) {
            ThrowHelper.fail("Signed format must contain at least one field with a sign");
            throw null;
        }
    }

    @Override
    public final StateSpec createStateSpec() {
        return new WrappedStateSpec(format.structure.createStateSpec(), new SignAdapter(this));
    }

    @Override
    public final CapturedSpec createCapturedSpec() {
        final CapturedSpec[] array = {
            new CapturedSpec(CollectionsKt.listOf(new NamedSpec(new SwitchLambda(this, (byte) 18), "sign for ".concat(signFields.toString()))), EmptyItems.INSTANCE),
            format.structure.createCapturedSpec()
        };
        return SpecMerger.normalizeSpans(ArrayLists.listOfArray(array));
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof SignedFormatStructure && format.equals(((SignedFormatStructure) o).format);
    }

    @Override
    public final int hashCode() {
        // Only format feeds the hash, matching equals: format's hash is multiplied by 31 and the
        // constant 1231 is added.
        return format.hashCode() * 31 + 1231;
    }

    @Override
    public final String toString() {
        return "SignedFormatStructure(" + format + ")";
    }
}
