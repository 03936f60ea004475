/*
 * Shared collection with no nodes. get and item return null for any index, getLength is zero, and
 * iteration uses the shared empty iterator.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyNodeList implements NodeCollection {
    public static final EmptyNodeList INSTANCE = new EmptyNodeList();

    @Override
    public final XmlNode get(int i) {
        return null;
    }

    @Override
    public final int getLength() {
        return 0;
    }

    @Override
    public final XmlNode item(int i) {
        return null;
    }

    @Override
    public final Iterator iterator() {
        return EmptyNodeIterator.INSTANCE;
    }
}
