/*
 * Attribute map that is always empty: both size queries give 0, each lookup, set or remove gives
 * null, and iteration uses a shared empty iterator. It holds no state, so the single INSTANCE can
 * serve every caller.
 */
package unnamed;

import java.util.Iterator;

import org.w3c.dom.Node;

public final class EmptyNamedNodeMap implements AttributeMap {
	public static final EmptyNamedNodeMap INSTANCE = new EmptyNamedNodeMap();

	@Override
	public final int getSize() {
		return 0;
	}

	@Override
	public final nl.adaptivity.xmlutil.dom2.Node item(int index) {
		return null;
	}

	@Override
	public final Iterator iterator() {
		return EmptyNodeIterator.INSTANCE;
	}

	@Override
	public final nl.adaptivity.xmlutil.dom2.Node removeNamedItem(String localName) {
		// Name and node arguments are still checked, so a null throws NullPointerException even
		// though nothing is stored.
		localName.getClass();
		return null;
	}

	@Override
	public final Node getNamedItemNS(String namespaceUri, String localName) {
		// Only localName is checked; a null namespace URI is accepted.
		localName.getClass();
		return null;
	}

	@Override
	public final Node removeNamedItemNS(String namespaceUri, String localName) {
		localName.getClass();
		return null;
	}

	@Override
	public final int getLength() {
		return 0;
	}

	@Override
	public final Node getNamedItem(String name) {
		name.getClass();
		return null;
	}

	@Override
	public final Node setNamedItemNS(Node arg) {
		arg.getClass();
		return null;
	}

	@Override
	public final Node setNamedItem(Node arg) {
		arg.getClass();
		return null;
	}
}
