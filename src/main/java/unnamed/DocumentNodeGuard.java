/*
 * Enforces document-level child rules before handing each change to ChildListBase. A document may
 * hold at most one element child, tracked in document.rootElement, and may hold no CDATA sections
 * and no text nodes whose text is not blank. Append, remove and replace each keep rootElement in
 * step with the child list. The try blocks pass every throwable, checked or not, out through
 * sneakyThrow unwrapped.
 */
package unnamed;

import nl.adaptivity.xmlutil.dom.DOMException;

public final class DocumentNodeGuard extends ChildListBase {
	public final XmlDocumentImpl document;
	
	public DocumentNodeGuard(XmlDocumentImpl document) {
		super(new SpringSolver(document, (byte) 14));
		this.document = document;
	}
	
	@Override
	public final void appendChild(ChildOwner owner, ChildItem item) {
		try {
			ComposedCallback composedCallback = (ComposedCallback) owner;
			NodeImpl node = (NodeImpl) item;
			// These getClass calls throw NullPointerException on a null owner or item before
			// anything is checked or changed.
			composedCallback.getClass();
			node.getClass();
			if (node instanceof XmlElementImpl) {
				XmlElementImpl root = document.rootElement;
				// A second element is refused while rootElement is set; removing or replacing the
				// current root first clears it, so a new element can then be appended.
				if (root != null) {
					int code = DOMException.a;
					throw nl.adaptivity.xmlutil.dom.a.b("Documents may only have one root element");
				}
				
				// rootElement already points at the new element when the base class appends it.
				document.rootElement = (XmlElementImpl) node;
			} else {
				if (node instanceof XmlCdataSection) {
					int code = DOMException.a;
					throw nl.adaptivity.xmlutil.dom.a.b("CDATA sections cannot be added directly to a document");
				}
				
				if (node instanceof XmlNodeBase) {
					XmlNodeBase xmlNodeBase = (XmlNodeBase) node;
					// Only nodes carrying text are checked, so blank text such as indentation
					// between top-level nodes passes.
					if (!ScoreUtils.isBlank(xmlNodeBase.text)) {
						int code = DOMException.a;
						throw nl.adaptivity.xmlutil.dom.a.b("Non-whitespace text nodes cannot be added directly to a document");
					}
				}
			}
			
			super.appendChild(composedCallback, node);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	@Override
	public final ChildItem removeChild(ChildOwner owner, NodeImpl child) {
		ChildOwner node = owner;
		ComposedCallback composedCallback = (ComposedCallback) node;
		// Clearing the reference here is what lets a later append add a different root element.
		if (child == document.rootElement) {
			document.rootElement = null;
		}
		
		super.removeChild(composedCallback, child);
		return child;
	}
	
	@Override
	public final ChildItem replaceChild(ChildOwner owner, NodeImpl newNode, NodeImpl oldNode) {
		try {
			ChildOwner node = owner;
			NodeImpl newChild = newNode;
			NodeImpl oldChild = oldNode;
			ComposedCallback composedCallback = (ComposedCallback) node;
			XmlElementImpl old = document.rootElement;
			// Replacing the root itself is allowed: old is nulled, so an element may take the
			// root's place, while an element replacing any other node is refused whenever a root
			// exists.
			if (oldChild == document.rootElement) {
				old = null;
			}
			
			if (newChild instanceof XmlElementImpl) {
				if (old != null) {
					int code = DOMException.a;
					throw nl.adaptivity.xmlutil.dom.a.b("Document may only have one root element");
				}
				
				document.rootElement = (XmlElementImpl) newChild;
			} else {
				if (newChild instanceof XmlCdataSection) {
					int code = DOMException.a;
					throw nl.adaptivity.xmlutil.dom.a.b("CDATA sections cannot be added directly to a document");
				}
				
				if (newChild instanceof XmlNodeBase) {
					XmlNodeBase child = (XmlNodeBase) newChild;
					if (!ScoreUtils.isBlank(child.text)) {
						int code = DOMException.a;
						throw nl.adaptivity.xmlutil.dom.a.b("Non-whitespace text nodes cannot be added directly to a document");
					}
				}
				
				// When a non-element replaces the root, the document is left with no root element.
				if (oldChild == document.rootElement) {
					document.rootElement = null;
				}
			}
			
			super.replaceChild(composedCallback, newChild, oldChild);
			return oldChild;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	// rethrows any throwable, checked or not, without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
