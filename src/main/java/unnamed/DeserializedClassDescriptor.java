/*
 * Wraps a class entry from Kotlin protobuf metadata. At construction it decodes the class kind and
 * inner flag from the entry's flags bitfield, and resolves a scope holder from the name resolver
 * by the class's name index. getMemberScope then reads from that holder.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class DeserializedClassDescriptor extends ProtoContainerBase
{
    public final ClassProto proto;
    public final DeserializedClassDescriptor outerClass;
    public final ClassOwner scopeHolder;
    public final ProtoBuf.Class.Kind kind;
    public final boolean isInner;
    
    public DeserializedClassDescriptor(final ClassProto proto, final MappingSource nameResolver, final PackageRegistry typeTable, final Defaults3 sourceElement, final DeserializedClassDescriptor outerClass) {
        super(nameResolver, typeTable, sourceElement);
        this.proto = proto;
        this.outerClass = outerClass;
        this.scopeHolder = AppUtilities.pairAt(nameResolver, this.proto.fqNameIndex);
        final ProtoBuf.Class.Kind classKind = (ProtoBuf.Class.Kind)ProtoFlags.CLASS_KIND.get(this.proto.flags);
        // When the flags decode to no known kind, CLASS is used, so kind is never null.
        this.kind = ((classKind != null) ? classKind : ProtoBuf.Class.Kind.CLASS);
        this.isInner = ProtoFlags.IS_INNER.get(this.proto.flags);
        ProtoFlags.IS_COMPANION_OBJECT.getClass();
    }
    
    @Override
    public final Scope2 getMemberScope() {
        return this.scopeHolder.getScope();
    }
}
