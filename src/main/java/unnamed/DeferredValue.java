/*
 * Defers a lookup until invoked, then returns ColorPickerComposables.valueAt for the owner's
 * source, cast to IndexedSource, at the stored byte-sized index.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class DeferredValue implements Function0 {
    public final LazyOwner owner;
    public final byte index;

    public DeferredValue(LazyOwner owner, int index) {
        this.owner = owner;
        this.index = (byte) index;
    }

    @Override
    public final Object invoke() {
        return ColorPickerComposables.valueAt((IndexedSource) owner.source, index);
    }
}
