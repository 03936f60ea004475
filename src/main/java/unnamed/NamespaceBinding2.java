/*
 * An immutable prefix-to-URI namespace binding. It compares equal to any Namespace with the same
 * prefix and URI, hashes those same two fields and prints as {prefix:uri}.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class NamespaceBinding2 implements nl.adaptivity.xmlutil.Namespace {

    @NotNull
    public final String prefix;

    @NotNull
    public final String namespaceUri;

    
    public NamespaceBinding2(@NotNull String prefix, @NotNull String namespaceUri) {
        this.prefix = prefix;
        this.namespaceUri = namespaceUri;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any Namespace implementation qualifies, so equality against another class depends on
        // that class's getPrefix and getNamespaceURI.
        if (!(obj instanceof nl.adaptivity.xmlutil.Namespace)) {
            return false;
        }
        nl.adaptivity.xmlutil.Namespace namespace = (nl.adaptivity.xmlutil.Namespace) obj;
        if (!Objects2.areEqual(this.prefix, namespace.getPrefix())) {
            return false;
        }
        return !Objects2.areEqual(this.namespaceUri, namespace.getNamespaceURI()) ? false : true;
    }

    @Override
    public String getNamespaceURI() {
        return this.namespaceUri;
    }

    @Override
    public String getPrefix() {
        return this.prefix;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields equals compares. For example, prefix "a" and URI "b" hash
        // to 97 * 31 + 98 = 3105.
        return (this.prefix.hashCode() * 31) + this.namespaceUri.hashCode();
    }

    @Override
    public String toString() {
        // Prefix x and URI urn:a produce {x:urn:a}.
        return StringBuilderHelper.appendAndToString(new StringBuilder("{").append(this.prefix).append(':'), this.namespaceUri, '}');
    }
}
