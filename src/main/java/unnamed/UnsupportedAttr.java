/*
 * Attribute node contract joining the dom2 Node and W3C Attr interfaces. It reports no schema type
 * info and always reports itself as specified. Each child-mutating call first null-checks its
 * arguments through getClass, then casts this to AbstractDomNode and hands off to the matching
 * failure method. That makes AbstractDomNode a requirement for any implementation.
 */
package unnamed;

import nl.adaptivity.xmlutil.dom2.Node;

import org.w3c.dom.Attr;
import org.w3c.dom.TypeInfo;

public interface UnsupportedAttr extends Node, Attr {
    @Override
    default Node appendChild(Node node) {
        node.getClass();
        ((AbstractDomNode) this).failAppendChild(node);
        throw null;
    }

    @Override
    default TypeInfo getSchemaTypeInfo() {
        return null;
    }

    @Override
    default boolean getSpecified() {
        return true;
    }

    @Override
    default Node insertBefore(Node newChild, Node refChild) {
        newChild.getClass();
        ((AbstractDomNode) this).failInsertBefore(newChild);
        throw null;
    }

    @Override
    default Node removeChild(Node node) {
        node.getClass();
        ((AbstractDomNode) this).failRemoveChild(node);
        throw null;
    }

    @Override
    default Node replaceChild(Node node, Node node2) {
        // Both nodes are null-checked, the new child first, before the cast and the failure call.
        node.getClass();
        node2.getClass();
        ((AbstractDomNode) this).failReplaceChild(node, node2);
        throw null;
    }
}
