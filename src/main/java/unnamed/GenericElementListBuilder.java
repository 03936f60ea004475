/*
 * Encoder that collects appended elements in arrival order in a list and builds a
 * GenericElementArray from that list. Inline encoding is allowed unless inlineDisabled is set, and
 * finish has nothing to flush.
 */
package unnamed;

import io.ktor.openapi.GenericElement;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class GenericElementListBuilder extends TaggedElementEncoder {

    public final boolean inlineDisabled;
    public final List elements;

    public GenericElementListBuilder(Function0 thunk2, boolean inlineDisabled) {
        super(thunk2);
        ArrayList elements = new ArrayList();
        this.inlineDisabled = inlineDisabled;
        this.elements = elements;
    }

    @Override
    public final GenericElement buildElement() {
        return new GenericElementArray(this.elements);
    }

    @Override
    public final boolean canEncodeInline() {
        return !this.inlineDisabled;
    }

    @Override
    public final void appendElement(GenericElement genericElement) {
        this.elements.add(genericElement);
    }

    @Override
    public final void finish() {}
}
