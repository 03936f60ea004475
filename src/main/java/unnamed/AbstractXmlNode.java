/*
 * Base class for DOM-style tree nodes that hold public, mutable references to their owning
 * document and parent. Sibling lookups find this node in the parent's child list
 * (DomParentNodeBase.childNodes.items) by equality, then return the neighbour on either side. Base
 * URI and default-namespace queries walk upward through the parents. Whoever inserts or moves a
 * node must keep parentNode and ownerDocument current, or these lookups give stale answers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

import nl.adaptivity.xmlutil.dom2.Node;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractXmlNode implements DomNode {
    public DomDocument ownerDocument;
    public DomParentNode parentNode;

    @Override
    public DomNode getPreviousSibling() {
        DomParentNode parent = this.parentNode;
        if (parent != null) {
            // The parent is cast to DomParentNodeBase, so a parent of any other type throws
            // ClassCastException here.
            ArrayList children = ((DomParentNodeBase) parent).childNodes.items;
            DomNode previous = null;
            // Linear scan that remembers the previous child, giving null when this node is first
            // or is not in the list.
            for (int i = 0; i < children.size(); i++) {
                DomNode child = (DomNode) children.get(i);
                if (Intrinsics.areEqual(child, this)) {
                    return previous;
                }
                previous = child;
            }
        }
        return null;
    }

    public AbstractXmlNode(DomDocument ownerDocument, DomParentNode parentNode) {
        this.ownerDocument = ownerDocument;
        this.parentNode = parentNode;
    }

    @Override
    public String getBaseURI() {
        Node node = getParentNode();
        if (node == null) {
            // A node with no parent takes the base URI from its owning document; with neither, the
            // result is null.
            node = getOwnerDocument();
        }
        if (node != null) {
            return node.getBaseURI();
        }
        return null;
    }

    @Override
    public DomParentNode getParentNode() {
        return this.parentNode;
    }

    @Override
    public XmlElementImpl getParentElement() {
        DomParentNode parent = this.parentNode;
        if (parent instanceof XmlElementImpl) {
            return (XmlElementImpl) parent;
        }
        return null;
    }

    public DomDocument getOwnerDocument() {
        return this.ownerDocument;
    }

    @Override
    public final boolean hasChildNodes() {
        return getChildNodes().getLength() > 0;
    }

    @Override
    public final boolean isSameNode(org.w3c.dom.Node node) {
        // getClass() throws NullPointerException for a null argument before the identity test, so
        // equal but distinct nodes still count as different.
        node.getClass();
        return this == node;
    }

    @Override
    public final boolean isDefaultNamespace(String str) {
        str.getClass();
        DomParentNode parent = getParentNode();
        if (parent != null) {
            // Each ancestor defers to its own parent through the cast to AbstractXmlNode until the
            // root is reached.
            return ((AbstractXmlNode) parent).isDefaultNamespace(str);
        }
        // At the root, only the empty string counts as the default namespace.
        return str.length() == 0;
    }

    /**
     * A no-op at this level; subclasses can override it because it is not final.
     */
    @Override
    public void normalize() {
    }

    public void setOwnerDocument(DomDocument ownerDocument) {
        this.ownerDocument = ownerDocument;
    }

    @Override
    public Node getNextSiblingNode() {
        return getNextSibling();
    }

    @Override
    public Node getPreviousSiblingNode() {
        return getPreviousSibling();
    }

    @Override
    public DomNode getNextSibling() {
        DomParentNode parent = getParentNode();
        if (parent != null) {
            ArrayList children = ((DomParentNodeBase) parent).childNodes.items;
            for (int i = 0; i < children.size(); i++) {
                if (Intrinsics.areEqual((DomNode) children.get(i), this)) {
                    // The last child has no next sibling, so the result is null.
                    if (i + 1 < children.size()) {
                        return (DomNode) children.get(i + 1);
                    }
                    return null;
                }
            }
        }
        return null;
    }
}
