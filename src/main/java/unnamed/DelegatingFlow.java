/*
 * Holds a zr5 that both F and g return; invoke passes its argument to call on the DelegatingFlow
 * held in holder.o, then returns Unit.
 */
package unnamed;
import kotlin.Unit;

public final class DelegatingFlow extends ms5 implements gn5 {

    public final zr5 holder;

    public DelegatingFlow(final zr5 bindingProperty) {
        this.holder = bindingProperty;
    }

    @Override
    public final ts5 F() {
        return this.holder;
    }

    @Override
    public final wn5 g() {
        return this.holder;
    }

    @Override
    public final Object invoke(final Object t) {
        ((DelegatingFlow) this.holder.o.getValue()).call(t);
        return Unit.INSTANCE;
    }
}
