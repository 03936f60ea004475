/*
 * Declares a node list that is both a DOM NodeList and an Iterable, with item narrowed to return
 * xmlutil Node.
 */
package unnamed;

import java.util.Iterator;

import nl.adaptivity.xmlutil.dom2.Node;

import org.w3c.dom.NodeList;
import kotlin.jvm.internal.markers.KMappedMarker;

public interface XmlNodeList extends Iterable, NodeList, KMappedMarker {
    @Override
    int getLength();

    Node item(int i);

    Iterator iterator();
}
