/*
 * Wraps a DOM Element, passing it to MultiWrapper with kind 28 and keeping a typed reference.
 */
package unnamed;

import org.w3c.dom.Element;

public final class XmlElementWrapper extends MultiWrapper {
    public final Element element;

    public XmlElementWrapper(Element element) {
        super(element, (byte) 28);
        this.element = element;
    }
}
