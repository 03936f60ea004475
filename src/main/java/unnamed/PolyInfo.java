/*
 * Immutable key combining an XML tag name, an index and an element descriptor. The constructor
 * rejects a null tag or descriptor. equals and hashCode cover all three values; the hash is
 * (tag*31 + index)*31 + descriptor, so with tag hash 2, index 1 and descriptor hash 5 it is
 * (62+1)*31+5 = 1958.
 */
package unnamed;

import javax.xml.namespace.QName;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PolyInfo {
    public final SerialDescriptor descriptor;
    public final int index;
    public final QName tagName;

    public PolyInfo(QName qName, int i, SerialDescriptor elementDescriptor) {
        qName.getClass();
        elementDescriptor.getClass();
        this.tagName = qName;
        this.index = i;
        this.descriptor = elementDescriptor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PolyInfo)) {
            return false;
        }
        PolyInfo polyInfo = (PolyInfo) obj;
        return Objects2.areEqual(this.tagName, polyInfo.tagName) && this.index == polyInfo.index && Objects2.areEqual(this.descriptor, polyInfo.descriptor);
    }

    @Override
    public final int hashCode() {
        return this.descriptor.hashCode() + (this.tagName.hashCode() * 31 + this.index) * 31;
    }

    @Override
    public final String toString() {
        return "PolyInfo(tagName=" + this.tagName + ", index=" + this.index + ", descriptor=" + this.descriptor + ")";
    }
}
