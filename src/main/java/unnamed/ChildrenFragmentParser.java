/*
 * Decodes the children of an element as one value in a single pass: nextPosition hands out index 0
 * once and then -1, and childCount reports 1. parseChildren resolves the deserializer through the
 * parent's descriptor. When compact mode is on and that resolves to the compact fragment
 * serializer, it copies the XML at the reader's position into a string along with its namespace
 * bindings. Otherwise it decodes through a nested child context built from this parser's owner,
 * namespace handler, name and whitespace mode.
 */
package unnamed;

import java.util.LinkedHashMap;

import javax.xml.namespace.QName;

import nl.adaptivity.xmlutil.EventType;
import nl.adaptivity.xmlutil.SimpleNamespaceContext;
import nl.adaptivity.xmlutil.XmlDeclMode;
import nl.adaptivity.xmlutil.serialization.structure.DocumentPreserveSpace;
import nl.adaptivity.xmlutil.util.CompactFragment;
import nl.adaptivity.xmlutil.util.CompactFragmentSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor;

public final class ChildrenFragmentParser extends ChildrenParserBase {
    /**
     * Despite its name, true means index 0 has already been handed out; it starts false, so the
     * first nextPosition call returns 0 and every later call returns -1.
     */
    public boolean firstCall;
    public final ChildrenOwner owner;
    public final PolyInfo namespaceHandler;
    public final boolean compact;

    public ChildrenFragmentParser(ChildrenOwner owner, DeserializationStrategy strategy, XmlDescriptor descriptor, PolyInfo namespaceHandler, QName name, boolean compact, DocumentPreserveSpace space) {
        super(owner, strategy, descriptor, name, space);
        this.owner = owner;
        this.namespaceHandler = namespaceHandler;
        this.compact = compact;
    }

    @Override
    public final int nextPosition() {
        if (this.firstCall) {
            return -1;
        }
        this.firstCall = true;
        return 0;
    }

    @Override
    public final Object parseChildren(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object old) {
        try {
            // The parent is read as an XmlDescriptor, and its child descriptor drives both the
            // serializer resolution and the nested decode below.
            DescriptorNode node = ((XmlDescriptor) (DescriptorNode) this.parent).getDescriptor();
            DeserializationStrategy desc = node.resolve(deserializer);
            boolean compact2 = this.compact;
            if (compact2 && desc instanceof CompactFragmentSerializer) {
                XmlEventReader reader = this.source.reader;
                StringBuilder sb = new StringBuilder();
                // Moves the reader onto its first event if it has not started; with no events at
                // all, the result is a fragment of empty text.
                if (!reader.isStarted()) {
                    if (!reader.hasNext()) {
                        return new CompactFragment("");
                    }
                    reader.next();
                }
                ReaderLocation location = reader.getLocation();
                try {
                    LinkedHashMap namespaces = new LinkedHashMap<>();
                    // A text or ignorable-whitespace event becomes the whole fragment, with no
                    // namespace context.
                    if (reader.getEventType().isTextElement() || reader.getEventType() == EventType.IGNORABLE_WHITESPACE) {
                        return new CompactFragment(reader.getText());
                    }
                    // Any other event must be a start element, or require fails.
                    reader.require(EventType.START_ELEMENT, null, null);
                    nl.adaptivity.xmlutil.core.e eVar = new nl.adaptivity.xmlutil.core.e(sb, XmlDeclMode.None);
                    CompactFragment emptyFragment = null;
                    // On failure the writer goes to Closeables.closeSuppressed with the error
                    // before rethrowing; on success it is closed before either fragment is
                    // returned.
                    try {
                        eVar.K("");
                        while (reader.getEventType() == EventType.IGNORABLE_WHITESPACE) {
                            eVar.ignorableWhitespace(reader.getText());
                            reader.next();
                        }
                        // At a start element, the current element is copied first, then its
                        // namespaces and children, and the map collects the namespace bindings
                        // along the way.
                        if (reader.getEventType() != EventType.END_ELEMENT && reader.getEventType() != EventType.END_DOCUMENT) {
                            reader.require(EventType.START_ELEMENT, null, null);
                            NodeCopier.copyCurrent(eVar, reader);
                            NamespaceCollector.collectNamespaces(reader, eVar, namespaces);
                            NamespaceCollector.collectChildren(reader, eVar, namespaces);
                        } else {
                            emptyFragment = new CompactFragment(sb.toString());
                        }
                    } catch (Throwable e) {
                        Closeables.closeSuppressed(eVar, e);
                        throw e;
                    }
                    eVar.close();
                    // No child element: the fragment is only the collected whitespace.
                    if (emptyFragment != null) {
                        return emptyFragment;
                    }
                    // The empty prefix is dropped from the context when it is bound to the empty
                    // string.
                    if (CommonOps.areEqual(namespaces.get(""), "")) {
                        namespaces.remove("");
                    }
                    return new CompactFragment(new SimpleNamespaceContext(namespaces), sb.toString());
                } catch (Exception e) {
                    // Checked exceptions other than ChildParseException pass through unchanged;
                    // runtime exceptions and ChildParseException are wrapped in a new
                    // ChildParseException carrying the location saved before parsing.
                    if (!(e instanceof ChildParseException) && !(e instanceof RuntimeException)) {
                        throw e;
                    }
                    ChildParseException childParseException = new ChildParseException("Failure to parse children into string", e);
                    childParseException.location = location;
                    throw childParseException;
                }
            }
            QName name = this.name;
            DocumentPreserveSpace space = this.space;
            // Outside the fragment path, decoding runs through a child context that reuses this
            // parser's owner, name, whitespace mode and compact flag with the resolved strategy
            // and node; its depth goes to owner.decode with the decoder.
            FixedNumberParser fixedNumberParser = new ChildContext(this.owner, desc, node, this.namespaceHandler, Integer.MIN_VALUE, name, compact2, space);
            PointerKivyKeyHandler pointerKivyKeyHandler = new PointerKivyKeyHandler(node, (byte) 29);
            ChildrenOwner owner = this.owner;
            return owner.decode(ChildrenOwner.createDecoder(owner, deserializer, fixedNumberParser, false, old, false, pointerKivyKeyHandler, 8), fixedNumberParser.depth);
        } catch (Throwable undeclared) {
            // Every throwable from either path, checked ones included, leaves this method as
            // itself rather than wrapped.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void beginChildren(SerialDescriptor serialDescriptor) {
    }

    @Override
    public final int childCount(SerialDescriptor serialDescriptor) {
        return 1;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
