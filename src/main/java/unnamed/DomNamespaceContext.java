/*
 * Answers NamespaceContext lookups against the node read from source.c. URI and single-prefix
 * queries go to that node's own lookup methods, while getPrefixes starts at the same node as an
 * Element and walks up its ancestors through collectPrefixes. When source.c is null, the single
 * lookups return null and getPrefixes collects nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;

import javax.xml.namespace.NamespaceContext;

import nl.adaptivity.xmlutil.dom2.Element;
import nl.adaptivity.xmlutil.dom2.Node;

public final class DomNamespaceContext implements NamespaceContext {
    public final c83 source;

    public DomNamespaceContext(c83 source) {
        this.source = source;
    }

    @Override
    public String getNamespaceURI(String prefix) {
        Node node = this.source.c;
        if (node == null) {
            return null;
        }
        return node.lookupNamespaceURI(prefix);
    }

    @Override
    public String getPrefix(String namespaceURI) {
        Node node = this.source.c;
        if (node == null) {
            return null;
        }
        return node.lookupPrefix(namespaceURI);
    }

    @Override
    public Iterator getPrefixes(String namespaceURI) {
        IntListBuilder prefixes = new IntListBuilder();
        Element node = (Element) this.source.c;
        if (node != null) {
            // A fresh checked-names list is made for each call, so the shadowing record from one
            // lookup never affects another.
            collectPrefixes(node, namespaceURI, prefixes, new ArrayList<String>());
        }

        return CollectionUtils.toList(prefixes.build()).iterator();
    }

    // Walks up from the element, adding each nearest declared prefix bound to namespaceURI.
    public static void collectPrefixes(Element element, String namespaceURI,
                                       IntListBuilder target, ArrayList checkedNames) {
        Iterator iter = ((Iterable) element.getAttributes_2()).iterator();
        while (iter.hasNext()) {
            UnsupportedAttr attr = (UnsupportedAttr) iter.next();
            String prefix = null;
            // An attribute xmlns:p declares prefix p. A bare xmlns attribute whose prefix is null
            // or empty declares the default namespace, which is recorded as the empty prefix.
            if (Intrinsics.areEqual(attr.prefix, "xmlns")) {
                prefix = attr.localName;
            } else if ((attr.prefix == null || attr.prefix.length() == 0)
                    && Intrinsics.areEqual(attr.localName, "xmlns")) {
                prefix = "";
            }
            // Every prefix seen is recorded, whether or not it matched, so the nearest declaration
            // wins: if the child binds a to u2 and its parent binds a to u1, searching u1 adds
            // nothing.
            if (prefix != null && !checkedNames.contains(prefix)) {
                if (attr.value.equals(namespaceURI)) {
                    target.add(prefix);
                }
                checkedNames.add(prefix);
            }
        }
        Element parent = element.getParentElement();
        if (parent != null) {
            collectPrefixes(parent, namespaceURI, target, checkedNames);
        }
    }
}
