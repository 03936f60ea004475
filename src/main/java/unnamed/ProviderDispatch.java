/*
 * A no-argument function that returns the value of one of owner's three providers, read fresh on
 * each call. Kind 0 picks the first provider, 1 the second, and any other kind the third.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class ProviderDispatch implements Function0 {

    public final byte kind;
    public final ProviderModule owner;

    public ProviderDispatch(ProviderModule owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        ProviderModule owner = this.owner;
        switch (this.kind) {
            case 0:
                return owner.firstProvider.get();
            case 1:
                return owner.secondProvider.get();
            default:
                return owner.thirdProvider.get();
        }
    }
}
