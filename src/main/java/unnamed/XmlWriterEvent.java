/*
 * An XML event that writes itself by handing the writer and itself to its kind's writeEvent. It
 * prints as the kind, the quoted text and the payload in parentheses.
 */
package unnamed;

import nl.adaptivity.xmlutil.EventType;

public final class XmlWriterEvent extends XmlEventBase {
    @Override
    public final void write(XmlEventWriter xmlEventWriter) {
        this.kind.writeEvent(xmlEventWriter, this);
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder().append(this.kind).append(" - \"");
        m.append(this.text);
        m.append("\" (");
        Object obj = this.payload;
        // A null payload is passed on as an empty string.
        return StringBuilderHelpers.appendClosing(m, obj == null ? "" : obj, ')');
    }

    public XmlWriterEvent(XmlEventContext xmlEventContext, EventType eventType, String str) {
        super(xmlEventContext, eventType, str);
    }
}
