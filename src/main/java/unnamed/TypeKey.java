/*
 * Key made of a namespace and a SerialDescriptor, with the hash fixed at construction. Two keys
 * are equal only when namespaces and descriptors are equal and every element descriptor at the
 * same index also matches. Since those extra checks can only turn equality down, equal keys still
 * share a hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class TypeKey {
    public final String namespace;
    public final SerialDescriptor descriptor;
    public final int hash;

    public TypeKey(String namespace, SerialDescriptor descriptor) {
        namespace.getClass();
        descriptor.getClass();
        this.namespace = namespace;
        this.descriptor = descriptor;
        // Namespace hash times 31 plus descriptor hash; both arguments were checked non-null
        // above, so neither call fails on null.
        int hash = namespace.hashCode() * 31;
        this.hash = descriptor.hashCode() + hash;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TypeKey) {
            TypeKey that = (TypeKey) other;
            SerialDescriptor otherDescriptor = that.descriptor;
            String otherNamespace = that.namespace;
            if (Intrinsics.areEqual(this.namespace, otherNamespace)) {
                SerialDescriptor descriptor = this.descriptor;
                if (Intrinsics.areEqual(descriptor, otherDescriptor)) {
                    // Equal descriptors must also match element by element
                    IndexRange indices = SharedExtensions.until(0, descriptor.getElementsCount());
                    // An empty index range, for a descriptor with no elements, counts as equal at
                    // once.
                    if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                        Iterator iterator = indices.iterator();
                        int index;
                        do {
                            IndexRangeIterator rangeIterator = (IndexRangeIterator) iterator;
                            if (!rangeIterator.hasNext) {
                                return true;
                            }
                            index = rangeIterator.nextInt();
                        } while (Intrinsics.areEqual(descriptor.getElementDescriptor(index), otherDescriptor.getElementDescriptor(index)));
                        return false;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return "TypeKey(namespace=" + this.namespace + ", descriptor=" + this.descriptor + ")";
    }
}
