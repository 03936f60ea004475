/*
 * Builds a lookup key for an XML property's descriptor from its serializer override, namespace,
 * use name, annotations, attribute flag and child descriptor. The constructor gathers these fields
 * and computes the hash once. equals compares every field plus the cached hash and then each
 * element descriptor of the child. The fields are final and the hash is fixed at construction,
 * which makes instances suitable as map keys as long as the annotation set is not changed
 * afterwards.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

import java.util.HashSet;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class DescriptorKey {
    public final KSerializer overriddenSerializer;
    public final String parentNamespace;
    public final DeclaredNameInfo effectiveUseNameInfo;
    /**
     * Holds the element's annotations (for list, map and polymorphic kinds) together with the
     * property's own. Being a set, repeated annotations count once.
     */
    public final HashSet useAnnotations;
    public final boolean canBeAttribute;
    public final SerialDescriptor childDescriptor;
    /**
     * Cached result of the constructor's hash formula, returned directly by hashCode and also
     * compared in equals.
     */
    public final int hashValue;

    public DescriptorKey(KSerializer overriddenSerializer, XmlPropertyInfo property, XmlPropertyInfo parentProperty, boolean attribute) {
        // Forces a NullPointerException when property is null; a null parentProperty, by contrast,
        // is allowed.
        property.getClass();
        // The namespace comes from the parent when one is given, otherwise from the property
        // itself.
        String namespaceURI = (parentProperty == null ? property : parentProperty).getNamespace().getNamespaceURI();
        DeclaredNameInfo nameInfo = property.getUseNameInfo();
        HashSet annotations = new HashSet<>();
        PropertyDescriptor descriptor = property.getDescriptor();
        Debouncer kind;
        if (descriptor != null) {
            kind = descriptor.getKind();
        } else {
            kind = null;
        }
        // Collection and polymorphic kinds also take the annotations of their element
        if (Intrinsics.areEqual(kind, ListKind.INSTANCE) || Intrinsics.areEqual(kind, MapKind.INSTANCE) || kind instanceof PolymorphicKindType) {
            // Descriptor is read again here and null-checked along with its elementInfo, so a kind
            // without element info contributes no extra annotations.
            PropertyDescriptor elementDescriptor = property.getDescriptor();
            if (elementDescriptor != null) {
                XmlPropertyInfo elementInfo = elementDescriptor.elementInfo;
                if (elementInfo != null) {
                    AnnotationCollector.collect(elementInfo, annotations);
                }
            }
        }
        // Own annotations are added after the element ones; since the target is a HashSet, the
        // order does not affect equality or hash.
        annotations.addAll(property.getAnnotations());
        SerialDescriptor child = property.getChildDescriptor();
        this.overriddenSerializer = overriddenSerializer;
        parentNamespace = namespaceURI;
        this.effectiveUseNameInfo = nameInfo;
        useAnnotations = annotations;
        this.canBeAttribute = attribute;
        childDescriptor = child;
        // Standard 31-multiplier chain in the order attribute, serializer, namespace, child, use
        // name, annotations. Example: attribute true with a null serializer and namespace gives i
        // = 1231 * 31 * 31 * 31 = 36672721.
        int i = ((Boolean.hashCode(attribute) * 31 + (overriddenSerializer != null ? overriddenSerializer.hashCode() : 0)) * 31
                + (parentNamespace != null ? parentNamespace.hashCode() : 0)) * 31;
        // childDescriptor and effectiveUseNameInfo are dereferenced without a null check, so both
        // must be non-null. Products past the int range wrap silently, which is harmless for a
        // hash.
        int i1 = (childDescriptor.hashCode() + i) * 31;
        int i2 = (this.effectiveUseNameInfo.hashCode() + i1) * 31;
        hashValue = useAnnotations.hashCode() + i2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                Class otherClazz = other.getClass();
                // Requires the exact same class, so a subclass instance is never equal to this
                // one.
                if (DescriptorKey.class == otherClazz) {
                    DescriptorKey otherHash = (DescriptorKey) other;
                    SerialDescriptor otherTop = otherHash.childDescriptor;
                    if (this.canBeAttribute == otherHash.canBeAttribute
                            && Intrinsics.areEqual(overriddenSerializer, otherHash.overriddenSerializer)
                            && Intrinsics.areEqual(parentNamespace, otherHash.parentNamespace)) {
                        SerialDescriptor topDesc = this.childDescriptor;
                        if (Intrinsics.areEqual(topDesc, otherTop)
                                && Intrinsics.areEqual(this.effectiveUseNameInfo, otherHash.effectiveUseNameInfo)
                                && useAnnotations.equals(otherHash.useAnnotations)
                                && hashValue == otherHash.hashValue) {
                            // Beyond descriptor equality, each element descriptor of this child is
                            // compared to the other's at the same index, looping over this side's
                            // element count. Any mismatch returns false.
                            int topSize = topDesc.getElementsCount();
                            for (int i = 0; i < topSize; i++) {
                                if (!Intrinsics.areEqual(topDesc.getElementDescriptor(i), otherTop.getElementDescriptor(i))) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
            // Reached when other is null, of another class, or differs in any compared field.
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.hashValue;
    }

    @Override
    public final String toString() {
        return "DescKey"
                + "(overridenSerializer="
                + this.overriddenSerializer
                + ", parentNamespace="
                + this.parentNamespace
                + ", effectiveUseNameInfo="
                + this.effectiveUseNameInfo
                + ", useAnnotations="
                + this.useAnnotations
                + ", canBeAttribute="
                + this.canBeAttribute
                + ", childDescriptor="
                + this.childDescriptor
                + ")";
    }
}
