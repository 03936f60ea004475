/*
 * A DOM element node. It stores its namespace URI, local name and prefix, keeps its attributes in
 * an AttributeMap built for it by a NodePartFactory, and inherits child handling and the owner
 * document from XmlNodeBase. Attribute reads and writes go straight to that map, either by
 * qualified name or by namespace and local name. Namespace and prefix lookups check the fixed xml
 * and xmlns bindings, then this element's declaring attributes, then recurse up the parent
 * elements. Cloning rebuilds the element through the owner document, copies its attributes and,
 * when deep, its children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import nl.adaptivity.xmlutil.dom.DOMException;
import nl.adaptivity.xmlutil.dom2.Element;
import nl.adaptivity.xmlutil.dom2.NodeType;

import org.w3c.dom.Attr;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import kotlin.jvm.internal.Intrinsics;

public final class XmlElementImpl extends XmlNodeBase implements ComposedCallback, Element {
    /**
     * May be null or empty; cloneNode treats both as no namespace.
     */
    public final String namespaceUri;
    public final String localName;
    /**
     * A null or empty prefix means unprefixed for getNodeName, getTagName and toString.
     */
    public final String prefix;
    public final AttributeMap attributes;

    @Override
    public final Void getNodeValue_2() {
        return null;
    }

    @Override
    public final NamedNodeMap getAttributes() {
        return attributes;
    }

    public XmlElementImpl(XmlDocumentImpl ownerDocument, String namespaceUri, String localName, String prefix) {
        super(ownerDocument, new NodePartFactory(ownerDocument, (byte) 1));
        this.namespaceUri = namespaceUri;
        this.localName = localName;
        this.prefix = prefix;
        // Created last, after the name fields are set, because the factory is handed this element
        // itself.
        this.attributes = (AttributeMap) new NodePartFactory(ownerDocument, (byte) 2).invoke(this);
    }

    @Override
    public final XmlDocumentImpl getOwnerDocumentNonNull() {
        return getOwnerDocument();
    }

    @Override
    public final XmlNodeImpl cloneXmlNode(boolean deep) {
        return cloneNode(deep);
    }

    @Override
    public final String getAttribute(String name) {
        // Matches by qualified name and gives null when no attribute has that name.
        Attr attribute = attributes.getNamedItem(name);
        if (attribute != null) {
            return attribute.value;
        }
        return null;
    }

    @Override
    public final String getAttributeNS(String namespaceUri, String localName) {
        Attr attribute = attributes.getNamedItemNS(namespaceUri, localName);
        if (attribute != null) {
            return attribute.value;
        }
        return null;
    }

    @Override
    public final UnsupportedAttr getAttributeNode(String name) {
        return attributes.getNamedItem(name);
    }

    @Override
    public final UnsupportedAttr getAttributeNodeNS(String namespaceUri, String localName) {
        return attributes.getNamedItemNS(namespaceUri, localName);
    }

    @Override
    public final AttributeMapView getAttributes_2() {
        return attributes;
    }

    @Override
    public final String getBaseURI() {
        // An xml:base attribute on this element decides the base URI; without one the inherited
        // result is used.
        Attr attribute = attributes.getNamedItemNS("http://www.w3.org/XML/1998/namespace", "base");
        if (attribute != null) {
            return attribute.value;
        }
        return super.getBaseURI();
    }

    @Override
    public final String getLocalName() {
        return localName;
    }

    @Override
    public final String getNamespaceURI() {
        return namespaceUri;
    }

    @Override
    public final String getNodeName() {
        String localName = this.localName;
        String prefix = this.prefix;
        // With a non-empty prefix the name is prefix:local, e.g. prefix x and local a give x:a,
        // and a null local name gives x: alone.
        if (prefix != null && !prefix.equals("")) {
            return new StringBuilder(prefix).append(':').append(localName == null ? "" : localName).toString();
        }
        if (localName != null) {
            return localName;
        }
        // With neither a prefix nor a local name, the missing name is reported through
        // CoroutineErrors.error.
        CoroutineErrors.error("Missing name in node");
        return null;
    }

    @Override
    public final String getNodeValue() {
        return null;
    }

    @Override
    public final NodeType getNodetype() {
        return NodeType.ELEMENT_NODE;
    }

    @Override
    public final XmlDocumentImpl getOwnerDocument() {
        XmlDocumentImpl document = this.document;
        // document is the owner held by XmlNodeBase; a null one is passed to CoroutineErrors.error
        // instead of being returned.
        if (document != null) {
            return document;
        }
        CoroutineErrors.error("Elements cannot have a null owner document");
        return null;
    }

    @Override
    public final String getPrefix() {
        return prefix;
    }

    @Override
    public final String getTagName() {
        String localName = this.localName;
        String prefix = this.prefix;
        if (prefix != null && !prefix.equals("")) {
            return prefix + ":" + localName;
        }
        // Without a non-empty prefix this is just the local name, which may be null.
        return localName;
    }

    @Override
    public final String getTextContent() {
        StringBuilder builder = new StringBuilder();
        // The text is gathered into one builder by XmlNodeBase.appendText, starting at this
        // element.
        XmlNodeBase.appendText(builder, this);
        return builder.toString();
    }

    @Override
    public final boolean hasAttribute(String name) {
        return attributes.getNamedItem(name) != null;
    }

    @Override
    public final boolean hasAttributeNS(String namespaceUri, String localName) {
        return attributes.getNamedItemNS(namespaceUri, localName) != null;
    }

    @Override
    public final boolean hasAttributes() {
        // Checks the size of the map's backing node list directly.
        return attributes.nodes.size() > 0;
    }

    @Override
    public final boolean isEqualNode(Node node) {
        if (this == node) {
            return true;
        }
        // Equality needs the other node to be an XmlElementImpl of the same node type, with the
        // same number of attributes and equal child lists. Each attribute here must also find an
        // equal attribute in the other node by namespace and local name.
        if (getNodeType() == node.getNodeType() && node instanceof XmlElementImpl) {
            NamedNodeMap otherAttrs = ((Element) node).getAttributes_2();
            AttributeMap thisAttrs = this.attributes;
            ArrayList thisNodes = thisAttrs.nodes;
            // Comparing counts first lets the one-way lookup stand for both sides, e.g. two
            // attributes here each found among the other's two.
            if (thisNodes.size() == otherAttrs.getLength()) {
                for (int i = 0; i < thisNodes.size(); i++) {
                    Attr thisAttr = thisAttrs.item(i);
                    String otherNamespace = thisAttr.namespaceUri;
                    String otherLocal = thisAttr.localName;
                    Node otherAttr = otherAttrs.getNamedItemNS(otherNamespace, otherLocal);
                    if (otherAttr == null || !thisAttr.isEqualNode(otherAttr)) {
                        return false;
                    }
                }
                ChildList otherChildren = ((XmlElementImpl) node).children;
                return this.children.contentEquals(otherChildren);
            }
        }
        return false;
    }

    @Override
    public final NodeView asNodeView() {
        return this;
    }

    @Override
    public final String lookupNamespaceURI(String prefix) {
        // This element's own prefix is checked first, so prefix p on an element named p:x answers
        // with its namespaceUri before any declaration is consulted.
        if (prefix.equals(this.prefix)) {
            return namespaceUri;
        }
        if (prefix.equals("xml")) {
            return "http://www.w3.org/XML/1998/namespace";
        }
        if (prefix.equals("xmlns")) {
            return "http://www.w3.org/2000/xmlns/";
        }
        IterableSequence attributeSequence = CollectionHelpers.asSequence(attributes);
        AttributeFilter filter = new AttributeFilter((byte) 0);
        // Only attributes that pass AttributeFilter are searched for declarations.
        FilteringSequence filtered = new FilteringSequence(attributeSequence, true, filter);
        UnsupportedAttr declaration = null;
        // A blank prefix is matched against the local name xmlns; any other prefix is matched
        // against the attribute's local name, e.g. prefix a matches an attribute whose local name
        // is a.
        if (StringHelpers.isBlank(prefix)) {
            // Default namespace declaration
            FilteringIterator iterator = new FilteringIterator(filtered);
            while (iterator.hasNext()) {
                UnsupportedAttr candidate = (UnsupportedAttr) iterator.next();
                if (Intrinsics.areEqual(((Attr) candidate).localName, "xmlns")) {
                    declaration = candidate;
                    break;
                }
            }
        } else {
            FilteringIterator iterator = new FilteringIterator(filtered);
            while (iterator.hasNext()) {
                UnsupportedAttr candidate = (UnsupportedAttr) iterator.next();
                if (Intrinsics.areEqual(((Attr) candidate).localName, prefix)) {
                    declaration = candidate;
                    break;
                }
            }
        }
        // Without a declaration here the search climbs to the parent element and ends in null at
        // the top.
        if (declaration == null) {
            XmlElementImpl parentElement = getParentElement();
            if (parentElement != null) {
                return parentElement.lookupNamespaceURI(prefix);
            }
            return null;
        }
        // Returns the value of the declaring attribute, which is the namespace URI it binds.
        return ((Attr) declaration).value;
    }

    @Override
    public final String lookupPrefix(String namespaceUri) {
        // The xml and xmlns namespaces map to their reserved prefixes before any attribute is
        // searched.
        if (namespaceUri.equals("http://www.w3.org/XML/1998/namespace")) {
            return "xml";
        }
        if (namespaceUri.equals("http://www.w3.org/2000/xmlns/")) {
            return "xmlns";
        }
        Iterator iterator = ((Iterable) CollectionHelpers.asSequence(attributes).iterable).iterator();
        UnsupportedAttr declaration = null;
        while (iterator.hasNext()) {
            UnsupportedAttr candidate = (UnsupportedAttr) iterator.next();
            Attr attribute = (Attr) candidate;
            // A declaration is any attribute in the xmlns namespace whose value equals the
            // requested URI; the first in map order wins.
            if (Intrinsics.areEqual(attribute.namespaceUri, "http://www.w3.org/2000/xmlns/") && attribute.value.equals(namespaceUri)) {
                declaration = candidate;
                break;
            }
        }
        if (declaration == null) {
            XmlElementImpl parentElement = getParentElement();
            if (parentElement != null) {
                return parentElement.lookupPrefix(namespaceUri);
            }
            return null;
        }
        String localName = ((Attr) declaration).localName;
        // A default declaration, whose local name is xmlns, yields the empty prefix; any other
        // declaration yields its local name.
        return Intrinsics.areEqual(localName, "xmlns") ? "" : localName;
    }

    @Override
    public final XmlElementImpl cloneNode(boolean deep) {
        XmlDocumentImpl ownerDocument = getOwnerDocument();
        String namespaceUri = this.namespaceUri;
        XmlElementImpl clone;
        // A non-empty namespace goes through createElementNS with the full tag name, so the prefix
        // carries over; otherwise createElement gets the bare local name.
        if (namespaceUri != null && !namespaceUri.equals("")) {
            clone = ownerDocument.createElementNS(namespaceUri, getTagName());
        } else {
            clone = ownerDocument.createElement(localName);
        }
        AttributeMap attributes = this.attributes;
        // Each attribute is set again by name and value, with a namespace or without one, using
        // the same non-empty test as the element.
        for (int i = 0; i < attributes.nodes.size(); i++) {
            Attr attr = attributes.item(i);
            String ns = attr.namespaceUri;
            if (ns != null && !ns.equals("")) {
                clone.setAttributeNS(ns, attr.getName(), attr.value);
            } else {
                clone.setAttribute(attr.getName(), attr.value);
            }
        }
        // A deep clone appends each child's cloneXmlNode(true) copy in the original order; a
        // shallow clone gets attributes but no children.
        if (deep) {
            ArrayList childNodes = this.children.nodes;
            for (int i = 0; i < childNodes.size(); i++) {
                clone.appendChild((Node) ((XmlNodeImpl) childNodes.get(i)).cloneXmlNode(true));
            }
        }
        return clone;
    }

    @Override
    public final NodeListView getElementsByTagName(String name) {
        // With no children the shared EmptyNodeList is returned. Otherwise each element child is
        // searched by collectByTagName, with a flag that is true for *, so this element itself is
        // never among the results.
        if (!hasChildNodes()) {
            return EmptyNodeList.INSTANCE;
        }
        ArrayList list = new ArrayList<>();
        ArrayList childNodes = this.children.nodes;
        for (int i = 0; i < childNodes.size(); i++) {
            XmlNodeImpl child = (XmlNodeImpl) childNodes.get(i);
            if (child instanceof XmlElementImpl) {
                XmlNodeBase.collectByTagName((XmlElementImpl) child, name, list, Intrinsics.areEqual(name, "*"));
            }
        }
        return new ArrayNodeList(list);
    }

    @Override
    public final NodeListView getElementsByTagNameNS(String namespaceUri, String localName) {
        if (!hasChildNodes()) {
            return EmptyNodeList.INSTANCE;
        }
        ArrayList list = new ArrayList<>();
        ArrayList childNodes = this.children.nodes;
        for (int i = 0; i < childNodes.size(); i++) {
            XmlNodeImpl child = (XmlNodeImpl) childNodes.get(i);
            if (child instanceof XmlElementImpl) {
                // A null namespace is passed on as the empty string.
                XmlNodeBase.collectByTagNameNS((XmlElementImpl) child, namespaceUri == null ? "" : namespaceUri, localName, list);
            }
        }
        return new ArrayNodeList(list);
    }

    @Override
    public final Attr removeAttributeNode(Attr node) {
        try {
            AttributeMap g = this.attributes;
            Attr gnode = SerializationHelper.toAttributeNode(node);
            String ns = gnode.namespaceUri;
            Attr rnode;
            // Only a null namespace uses the name lookup; an empty namespace goes through the
            // namespace and local-name lookup.
            if (ns == null) {
                rnode = g.removeNamedItem(gnode.getName());
            } else {
                rnode = g.removeNamedItemNS(ns, gnode.localName);
            }
            // When nothing matched, the removal fails with a Missing attribute error rather than
            // returning null.
            if (rnode == null) {
                int errorCode = DOMException.a;
                throw nl.adaptivity.xmlutil.dom.a.d("Missing attribute for removal");
            }
            return rnode;
        } catch (Throwable thrown) {
            // Every failure in the block, including the missing-attribute error, is rethrown
            // unchanged without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void removeAttribute(String name) {
        attributes.removeNamedItem(name);
    }

    @Override
    public final void removeAttributeNS(String namespaceUri, String localName) {
        attributes.removeNamedItemNS(namespaceUri, localName);
    }

    @Override
    public final void setAttribute(String name, String value) {
        Attr a = getOwnerDocument().createAttribute(name);
        // The value is set before the attribute enters the map.
        a.value = value;
        attributes.setNamedItem(a);
    }

    @Override
    public final void setAttributeNS(String namespaceUri, String localName, String value) {
        Attr a = getOwnerDocument().createAttributeNS(namespaceUri, localName);
        a.value = value;
        attributes.setNamedItemNS(a);
    }

    @Override
    public final UnsupportedAttr setAttributeNode(Attr assuaNode) {
        // Adds the given node as it is, without creating one through the owner document.
        return attributes.setNamedItem(assuaNode);
    }

    @Override
    public final UnsupportedAttr setAttributeNodeNS(Attr assuaNode) {
        return attributes.setNamedItemNS(assuaNode);
    }

    /**
     * Elements carry no node value, so this does nothing, in keeping with getNodeValue returning
     * null.
     */
    @Override
    public final void setNodeValue(String value) {
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('<');
        String localName = this.localName;
        String prefix = this.prefix;
        // The opening tag uses the same non-empty prefix test as getNodeName, and the closing tag
        // reuses the same name text.
        String nodeName = prefix != null && prefix.length() != 0 ? IndexMath.concatCharEnd(':', prefix, localName) : localName;
        builder.append(nodeName);
        AttributeMap attributes = this.attributes;
        for (int i = 0; i < attributes.nodes.size(); i++) {
            Attr it = attributes.item(i);
            builder.append(' ');
            builder.append(it);
        }
        NodeListView children = this.children;
        // With no children the tag closes as />; otherwise the children are joined with no
        // separator between > and the closing tag.
        if (children.getLength() == 0) {
            builder.append(" />");
        } else {
            builder.append(">");
            CollectionHelpers.joinTo(children, builder, "", null, null, null, 124);
            builder.append("</");
            builder.append(nodeName);
            builder.append('>');
        }
        return builder.toString();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
