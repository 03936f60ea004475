/*
 * Models an XML document type declaration as a leaf DOM node holding a name, a public id and a
 * system id. Each of the four child-mutation methods checks its arguments and hands off to a base
 * class reject helper, and the value and text setters do nothing. Entities and notations are the
 * shared empty map, and both clone methods return an equal new node built from the three strings.
 */
package unnamed;

import nl.adaptivity.xmlutil.dom2.Node;
import nl.adaptivity.xmlutil.dom2.NodeType;

import org.w3c.dom.DocumentType;
import org.w3c.dom.NamedNodeMap;

public final class DocumentTypeNode extends BaseNode implements DocumentTypeView, Node, DocumentType {
    public final String publicId;
    public final String systemId;
    public final String name;

    @Override
    public final DocumentNode getOwnerDocument() {
        return ownerDocument;
    }

    /**
     * getClass throws NullPointerException on any null argument; note the order is name, public
     * id, system id.
     */
    public DocumentTypeNode(String str, String str2, String str3) {
        super(null, null);
        str.getClass();
        str2.getClass();
        str3.getClass();
        this.name = str;
        this.publicId = str2;
        this.systemId = str3;
    }

    @Override
    public final Node appendChild(Node node) {
        node.getClass();
        ((BaseNode) this).rejectAppendChild(node);
        throw null;
    }

    @Override
    public final Node cloneNode(boolean z) {
        // The deep flag is ignored, since copy() always rebuilds from the same three strings.
        return copy();
    }

    @Override
    public final DomNode cloneDomNode(boolean z) {
        return copy();
    }

    @Override
    public final NamedNodeMap getEntities() {
        return EmptyNamedNodeMap.INSTANCE;
    }

    @Override
    public final String getInternalSubset() {
        return null;
    }

    @Override
    public final String getLocalName() {
        return null;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getNamespaceURI() {
        return null;
    }

    @Override
    public final String getNodeName() {
        // For a doctype the node name is the declared name, the same value getName returns.
        return this.name;
    }

    @Override
    public final String getNodeValue() {
        return null;
    }

    @Override
    public final NodeType getNodetype() {
        return NodeType.DOCUMENT_TYPE_NODE;
    }

    @Override
    public final NamedNodeMap getNotations() {
        return EmptyNamedNodeMap.INSTANCE;
    }

    @Override
    public final String getPrefix() {
        return null;
    }

    @Override
    public final String getPublicId() {
        return this.publicId;
    }

    @Override
    public final String getSystemId() {
        return this.systemId;
    }

    @Override
    public final String getTextContent() {
        return null;
    }

    @Override
    public final Node insertBefore(Node node, Node node2) {
        node.getClass();
        ((BaseNode) this).rejectInsertBefore(node);
        throw null;
    }

    @Override
    public final boolean isEqualNode(org.w3c.dom.Node node) {
        node.getClass();
        if (this == node) {
            return true;
        }
        // Node type is checked first, so any node that is not a doctype returns false before the
        // cast.
        if (getNodeType() != node.getNodeType()) {
            return false;
        }
        if (!(node instanceof DocumentTypeNode)) {
            return false;
        }
        DocumentTypeNode other = (DocumentTypeNode) node;
        // Compared by value: two separate nodes with equal name, public id and system id are
        // equal, whatever document owns them.
        return this.name.equals(other.name) && this.publicId.equals(other.publicId)
                && this.systemId.equals(other.systemId);
    }

    @Override
    public final Node removeChild(Node node) {
        node.getClass();
        ((BaseNode) this).rejectRemoveChild(node);
        throw null;
    }

    @Override
    public final Node replaceChild(Node node, Node node2) {
        node.getClass();
        node2.getClass();
        ((BaseNode) this).rejectReplaceChild(node, node2);
        throw null;
    }

    /**
     * Ignored, like setTextContent; the value and text getters stay null.
     */
    @Override
    public final void setNodeValue(String str) {
    }

    @Override
    public final void setTextContent(String str) {
    }

    /**
     * Builds a fresh node through the constructor from the three strings, so nothing else from
     * this instance is carried over.
     */
    public final DocumentTypeNode copy() {
        return new DocumentTypeNode(this.name, this.publicId, this.systemId);
    }
}
