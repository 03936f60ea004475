/*
 * CDATA section node in the DOM model built on XmlNodeBase, reporting "#cdata-section" as its name
 * and the CDATA node type.
 */
package unnamed;

import java.util.Objects;

import nl.adaptivity.xmlutil.dom2.Node;
import nl.adaptivity.xmlutil.dom2.NodeType;

import org.w3c.dom.CDATASection;

public final class XmlCdataSection extends XmlNodeBase implements XmlNodeLike, CDATASection {
    public XmlCdataSection(XmlDocument document, String value) {
        super(document, value);
    }

    @Override
    public final String getNodeName() {
        return "#cdata-section";
    }

    @Override
    public final NodeType getNodetype() {
        return NodeType.CDATA_SECTION_NODE;
    }

    /**
     * All three clone methods build the same copy: a new section in the same owner document with
     * the same text, whatever deep says. A null value throws NullPointerException.
     */
    @Override
    public final XmlNodeBase cloneImpl(boolean deep) {
        return new XmlCdataSection(getOwnerDocument(), Objects.requireNonNull(value));
    }

    @Override
    public final Node cloneNode(boolean deep) {
        return new XmlCdataSection(getOwnerDocument(), Objects.requireNonNull(value));
    }

    @Override
    public final XmlNodeRef cloneXmlNode(boolean deep) {
        return new XmlCdataSection(getOwnerDocument(), Objects.requireNonNull(value));
    }
}
