/*
 * Zero-argument Kotlin property reference whose get casts the bound receiver to ValueHolder2 and
 * returns getValue. All four branches of get are identical.
 */
package unnamed;
import kotlin.jvm.internal.PropertyReference0Impl;

public final class KindedPropertyReference extends PropertyReference0Impl {
    public final byte kind;

    public KindedPropertyReference(Object obj, Class cls, String str, String str2, int i, byte kind) {
        super(obj, cls, str, str2, i);
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Throws ClassCastException when the receiver is not a ValueHolder2.
                return ((ValueHolder2) this.receiver).getValue();
            case 1:
                return ((ValueHolder2) this.receiver).getValue();
            case 2:
                return ((ValueHolder2) this.receiver).getValue();
            default:
                return ((ValueHolder2) this.receiver).getValue();
        }
    }
}
