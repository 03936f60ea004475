/*
 * Lazily produces a property getter, with the path chosen by kind. Kind 0 returns the getter
 * already on the owner's property descriptor; if there is none, it builds a default one with
 * DEFAULT_VISIBILITY and gives it the descriptor's type. Every other kind hands off to
 * Log2.resolveGetter with true.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class GetterSupplier implements Function0 {
    public final byte kind;
    public final PropertyOwner owner;

    public GetterSupplier(PropertyOwner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        PropertyOwnerBase owner = this.owner;

        switch (kind) {
            case 0:
                PropertyGetter getterDescriptor = owner.getProperty().getDescriptor().getGetter();
                if (getterDescriptor == null) {
                    getterDescriptor = ByteCopier.createDefaultGetter(
                            owner.getProperty().getDescriptor(),
                            JpegImageCodec.DEFAULT_VISIBILITY
                    );
                    getterDescriptor.setType(owner.getProperty().getDescriptor().getType());
                }
                return getterDescriptor;
            default:
                return Log2.resolveGetter(owner, true);
        }
    }
}
