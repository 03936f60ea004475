/*
 * Resolves the serialisation property info for a node that has no parent. Each descriptor carries
 * only a type descriptor, declared-name info, a namespace and a root or detached flag.
 * Parent-related getters return null, and the child collection is always EmptyItems.INSTANCE.
 * withParentInfo never changes this object; it builds a new one whose type may be looked up
 * through a name cache.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

import java.util.Collection;

import nl.adaptivity.xmlutil.serialization.OutputKind;
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor;
import kotlin.jvm.internal.Intrinsics;

/**
 * Property info for a node without a parent, which is either the document root or a detached node.
 */
public final class RootNodeDescriptor implements XmlPropertyInfo {

    public RootNodeDescriptor(final nl.adaptivity.xmlutil.a namespace, final XmlTypeDescriptor typeInfo, final DeclaredNameInfo config, final int isRoot) {
        this.typeInfo = typeInfo;
        this.config = config;
        // isRoot is true only when bit 8 of the flags is clear. For example, 56 (binary 111000)
        // has that bit set and gives a detached descriptor.
        this.isRoot = (isRoot & 8) == 0;
        // A null namespace is replaced with DefaultNamespace.INSTANCE, so the field is never null
        // and hashCode can call it directly.
        this.namespace = namespace == null ? DefaultNamespace.INSTANCE : namespace;
    }

    public final XmlTypeDescriptor typeInfo;
    public final DeclaredNameInfo config;
    public final boolean isRoot;
    public final nl.adaptivity.xmlutil.a namespace;

    @Override
    public OutputKind getOutputKind() {
        return null;
    }

    @Override
    public KSerializer getParentNamespace() {
        return null;
    }

    @Override
    public XmlPropertyInfo withParentInfo(final SerializerHolder2 nameCache, final KSerializer parentNamespace) {
        final nl.adaptivity.xmlutil.a namespace = this.namespace;
        XmlTypeDescriptor resolvedType;
        // The descriptor keeps its own typeInfo when no parent serializer is given, or when the
        // cache lookup returns null.
        if (parentNamespace == null || (resolvedType = nameCache.lookupTypeDescriptor(namespace, parentNamespace.getDescriptor())) == null) {
            resolvedType = typeInfo;
        }
        // Passing 56 means every descriptor made here is detached and prints as "<Detached>".
        return new RootNodeDescriptor(namespace, resolvedType, config, 56);
    }

    @Override
    public Collection getChildInfos() {
        return EmptyItems.INSTANCE;
    }

    @Override
    public nl.adaptivity.xmlutil.a getNamespace() {
        return namespace;
    }

    @Override
    public XmlTypeDescriptor getSerialKind() {
        return typeInfo;
    }

    @Override
    public DeclaredNameInfo getSerializerType() {
        return config;
    }

    @Override
    public XmlDescriptor getDescriptor() {
        return null;
    }

    @Override
    public String toString() {
        return isRoot ? "<Root>" : "<Detached>";
    }

    @Override
    public final int hashCode() {
        int i = Boolean.hashCode(isRoot);
        // Works out to ((isRootHash*31 + typeHash)*31 + configHash)*29791 + namespaceHash, where
        // 29791 is 31 cubed. This weights the four parts like a 31-based polynomial.
        return namespace.hashCode() + ((config.hashCode() + ((typeInfo.hashCode() + (i * 31)) * 31)) * 29791);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so a subclass instance never compares equal.
        if (obj == null || RootNodeDescriptor.class != obj.getClass()) {
            return false;
        }
        RootNodeDescriptor fullRootNodeInfo = (RootNodeDescriptor) obj;
        return isRoot == fullRootNodeInfo.isRoot && Intrinsics.areEqual(typeInfo, fullRootNodeInfo.typeInfo) && Intrinsics.areEqual(config, fullRootNodeInfo.config) && Intrinsics.areEqual(namespace, fullRootNodeInfo.namespace);
    }
}
