/*
 * Exposes one prefix/URI pair of a SimpleNamespaceContext by storing only the context and an
 * index. Prefix and URI are read from the context on every call, so equality, hashing and text all
 * follow the context's current entry at that index.
 */
package unnamed;

import nl.adaptivity.xmlutil.Namespace;
import nl.adaptivity.xmlutil.SimpleNamespaceContext;

/**
 * Namespace read from a SimpleNamespaceContext at a particular index.
 */
public final class NamespaceBinding implements Namespace {
    public final SimpleNamespaceContext context;
    public final int index;

    public NamespaceBinding(SimpleNamespaceContext context, int index) {
        this.context = context;
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any Namespace implementation can be equal, since only prefix and URI are compared.
        if (!(other instanceof Namespace)) return false;

        String myPrefix = getPrefix();
        Namespace otherNamespace = (Namespace) other;

        return Objects2.equal(myPrefix, otherNamespace.getPrefix())
            && Objects2.equal(getNamespaceURI(), otherNamespace.getNamespaceURI());
    }

    @Override
    public String getNamespaceURI() {
        return this.context.getNamespaceURI(this.index);
    }

    @Override
    public String getPrefix() {
        return this.context.getPrefix(this.index);
    }

    @Override
    public int hashCode() {
        // For prefix "a" and URI "b" the hash is 97 * 31 + 98 = 3105.
        int result = getPrefix().hashCode();
        result = result * 31;
        return result + getNamespaceURI().hashCode();
    }

    @Override
    public String toString() {
        // Prefix "a" and URI "b" print as {a:b}.
        return "{" + getPrefix() + ":" + getNamespaceURI() + "}";
    }
}
