/*
 * Wraps a value together with the KSerializer that describes it, as a Ktor GenericElement.
 * deserialize returns the wrapped value as it is and reports through Strings.fail when that value
 * is null. entries() re-encodes the value with GenericElementCodec and returns that result's
 * entries. items() turns an Iterable value into a list of GenericElements.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

import io.ktor.openapi.GenericElement;

import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.SerializationException;

public final class GenericElementWrapper
implements GenericElement {
    public final Object element;
    public final KSerializer elementSerializer;

    public GenericElementWrapper(KSerializer elementSerializer, Object element) {
        this.element = element;
        this.elementSerializer = elementSerializer;
    }

    @Override
    public Object deserialize(DeserializationStrategy deserializationStrategy) {
        Object object = this.element;
        if (object == null) {
            object = null;
        }
        if (object != null) return object;
        Strings.fail("Cannot deserialize " + this.element + " to " + this.elementSerializer.getDescriptor().serialName());
        throw null;
    }

    @Override
    public List entries() {
        // Each call encodes afresh, so the entries reflect the value's state at call time.
        return GenericElementCodec.encodeToGenericElement(this.elementSerializer, this.element).entries();
    }

    @Override
    public Object getElement() {
        return this.element;
    }

    @Override
    public KSerializer getElementSerializer() {
        return this.elementSerializer;
    }

    @Override
    public List items() {
        // Non-Iterable values are rejected before any list is built.
        if (!(this.element instanceof Iterable)) {
            Strings.fail("Cannot get items for a non-iterable element " + this.elementSerializer.getDescriptor().serialName());
            throw null;
        }
        Iterable iterable = (Iterable)this.element;
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(iterable, 10));
        for (Object item : iterable) {
            GenericElement genericElement;
            // A null item ends the whole conversion; items already converted are discarded.
            if (item == null) {
                Strings.fail("Expected element but was null");
                throw null;
            }
            // Items that are already GenericElements pass through unchanged, Strings are wrapped
            // in StringElement, and anything else throws SerializationException.
            boolean isElement = item instanceof GenericElement;
            if (isElement) {
                genericElement = (GenericElement)item;
            } else if (isElement) {
                genericElement = (GenericElement)item;
            } else {
                if (!(item instanceof String)) throw new SerializationException("Serializer for class 'kotlin.Any' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n");
                genericElement = new StringElement((String)item);
            }
            arrayList.add(genericElement);
        }
        return arrayList;
    }

    @Override
    public String toString() {
        // element must be non-null here, because toString() is called on it directly; the preview
        // is cut by PrintableText.truncate with a limit of 20.
        String preview = PrintableText.truncate(20, this.element.toString());
        return "GenericElementWrapper(" + this.elementSerializer.getDescriptor().serialName() + ": " + preview + ")";
    }
}
