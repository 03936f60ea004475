/*
 * Base decoder for XML lists whose element names come from a lazily computed list. Each string or
 * object read takes the name at index and advances it, and findIndex reports how many names there
 * are. Objects are decoded by a new XmlElementDecoder for the list's element descriptor with that
 * name. It shares this decoder's context, parent info and space setting.
 */
package unnamed;

import java.util.List;

import kotlin.LazyThreadSafetyMode;

import nl.adaptivity.xmlutil.serialization.structure.DocumentPreserveSpace;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class XmlListDecoder extends XmlDecoderBase {
    /**
     * Shared by getString and getObject and not reset in this class, so a read past the last name
     * throws IndexOutOfBoundsException from List.get.
     */
    public int index;
    public final XmlContext context;
    public final ParentInfo parentInfo;
    public final LazySerializers lazyNames;

    public XmlListDecoder(XmlContext context, DeserializationStrategy deserializer, XmlListDescriptor listDescriptor,
            ParentInfo parentInfo, DocumentPreserveSpace space) {
        deserializer.getClass();
        listDescriptor.getClass();
        space.getClass();
        this.context = context;
        super(context, deserializer, listDescriptor, null, space);
        this.parentInfo = parentInfo;
        // LazyThreadSafetyMode.NONE uses no locking, so the first read of the names must not race
        // with another thread.
        lazyNames = AnimationFactory.lazy(LazyThreadSafetyMode.NONE, new ActionDispatcher(this, listDescriptor, (byte) 18));
    }

    @Override
    public final boolean isGenerated() {
        return true;
    }

    @Override
    public final String getString(SerialDescriptor descriptor, int i) {
        descriptor.getClass();
        // The next name itself is the string value. For example, names [a, b] at index 0 return a
        // and leave index at 1.
        return (String) ((List) lazyNames.getValue()).get(index++);
    }

    @Override
    public final Object getObject(SerialDescriptor descriptor, int i, DeserializationStrategy deserializer, Object obj) {
        descriptor.getClass();
        deserializer.getClass();
        XmlDescriptor childDescriptor = ((XmlListDescriptor) (XmlDescriptor) xmlDescriptor).elementDescriptor();
        String name = (String) ((List) lazyNames.getValue()).get(index++);
        DocumentPreserveSpace preserveSpace = this.preserveSpace;
        XmlContext context = this.context;
        ParentInfo parentInfo = this.parentInfo;
        return new XmlElementDecoder(context, childDescriptor, parentInfo, name, preserveSpace).decode(deserializer);
    }

    public String readText() {
        return input.reader.getText();
    }

    @Override
    public final void clear(SerialDescriptor descriptor) {
        descriptor.getClass();
    }

    @Override
    public final int findIndex(SerialDescriptor descriptor) {
        descriptor.getClass();
        // Returns the number of names, computing the lazy list if it was not read yet.
        return ((List) lazyNames.getValue()).size();
    }
}
