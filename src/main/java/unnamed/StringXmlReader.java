/*
 * Presents a single string as an XML event stream holding exactly one text event. position is -1
 * before the first next() and 0 afterwards. Text and event type are readable only at 0. Any
 * further next() throws. Name, prefix, namespace, attribute, processing-instruction and
 * entity-reference queries always throw SerializationFailedException with the system id.
 * Namespaces and schema are forwarded to the owning document. close() does nothing, so the reader
 * can be dropped at any point.
 */
package unnamed;

import java.util.List;

import nl.adaptivity.xmlutil.EventType;

public final class StringXmlReader implements XmlEventSource {
    public final XmlDocument document;
    public final XmlLocation location;
    public final String systemId;
    public final String text;
    /**
     * Goes from -1 to 0 at most once and never moves past 0.
     */
    public int position;

    public StringXmlReader(XmlDocument document2, XmlLocation location2, String systemId2, String text2) {
        // This is a null check on the text only; the other three arguments may be null.
        text2.getClass();
        this.document = document2;
        this.location = location2;
        this.systemId = systemId2;
        this.text = text2;
        this.position = -1;
    }

    @Override
    public final void close() {
    }

    @Override
    public final int getAttributeCount() {
        throw new SerializationFailedException((String) null, (String) null, "Strings have no attributes", this.systemId);
    }

    @Override
    public final String getAttributeLocalName(int index) {
        throw new SerializationFailedException((String) null, (String) null, "Strings have no attributes", this.systemId);
    }

    @Override
    public final String getAttributeNamespace(int index) {
        throw new SerializationFailedException((String) null, (String) null, "Strings have no attributes", this.systemId);
    }

    @Override
    public final String getAttributePrefix(int index) {
        throw new SerializationFailedException((String) null, (String) null, "Strings have no attributes", this.systemId);
    }

    @Override
    public final String getAttributeValue(int i) {
        throw new SerializationFailedException((String) null, (String) null, "Strings have no attributes", this.systemId);
    }

    @Override
    public final String getAttributeValue(String namespace, String localName) {
        // localName is null-checked before the exception is thrown, so a null name throws
        // NullPointerException instead.
        localName.getClass();
        throw new SerializationFailedException((String) null, (String) null, "Strings have no attributes", this.systemId);
    }

    @Override
    public final XmlLocation getCurrentLocation() {
        return this.location;
    }

    @Override
    public final int getDepth() {
        // Depth is 0 while the text event is current and -1 before it.
        return this.position == 0 ? 0 : -1;
    }

    @Override
    public final String getDtdText() {
        return null;
    }

    @Override
    public final EventType getEventType() {
        // Before next() has been called there is no current event, so asking for one throws.
        if (this.position == 0) {
            return EventType.TEXT;
        }
        throw new SerializationFailedException((String) null, (String) null, "Not in text position", this.systemId);
    }

    @Override
    public final String getEntityText() {
        return null;
    }

    @Override
    public final String getLocalName() {
        throw new SerializationFailedException((String) null, (String) null, "Strings have no localname", this.systemId);
    }

    @Override
    public final XmlLocation getLocation() {
        return this.location;
    }

    @Override
    public final String getNamespaceURI() {
        throw new SerializationFailedException((String) null, (String) null, "Strings have no namespace uri", this.systemId);
    }

    @Override
    public final List getNamespaces() {
        // Namespaces come from the document's delegate, so the string sees the namespace context
        // of its surrounding document.
        return this.document.delegate.getNamespaces();
    }

    @Override
    public final String getPiData() {
        throw new SerializationFailedException((String) null, (String) null, "Strings have no pi data", this.systemId);
    }

    @Override
    public final String getPiTarget() {
        throw new SerializationFailedException((String) null, (String) null, "Strings have no pi targets", this.systemId);
    }

    @Override
    public final String getPrefix() {
        throw new SerializationFailedException((String) null, (String) null, "Strings have no prefix", this.systemId);
    }

    @Override
    public final XmlSchema getSchema() {
        return this.document.delegate.source.getSchema();
    }

    @Override
    public final Boolean getStandalone() {
        return null;
    }

    @Override
    public final String getText() {
        if (this.position == 0) {
            return this.text;
        }
        throw new SerializationFailedException((String) null, (String) null, "Not in text position", this.systemId);
    }

    @Override
    public final boolean hasNext() {
        // True only before the single text event has been delivered.
        return this.position < 0;
    }

    @Override
    public final boolean isEntityReference() {
        throw new SerializationFailedException((String) null, (String) null, "Entity references are not strings", this.systemId);
    }

    @Override
    public final boolean isStarted() {
        return this.position >= 0;
    }

    @Override
    public final EventType next() {
        // The first call moves to position 0 and reports TEXT. A second call throws because the
        // string holds no further events.
        int i = this.position;
        if (i < 0) {
            this.position = i + 1;
            return EventType.TEXT;
        }
        throw new SerializationFailedException((String) null, (String) null, "Reading beyond string", this.systemId);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
