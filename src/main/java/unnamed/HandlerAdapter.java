/*
 * Wraps a Jackson SettableBeanProperty as a two-argument function: invoke sets the property on the
 * first argument to the second and returns Unit. The same property object is returned as both
 * reference and key.
 */
package unnamed;
import com.fasterxml.jackson.databind.deser.SettableBeanProperty;
import kotlin.Unit;

public final class HandlerAdapter extends OwnerHolder implements DataSource2 {
    public final SettableBeanProperty handler;

    public HandlerAdapter(SettableBeanProperty settableProperty) {
        this.handler = settableProperty;
    }

    @Override
    public final PropertyRef getPropertyRef() {
        return this.handler;
    }

    @Override
    public final PropertyKey getPropertyKey() {
        return this.handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        this.handler.set(obj, obj2);
        return Unit.INSTANCE;
    }
}
