/*
 * Modifier3 that carries a Content delegate and resolves to itself, ignoring the density and
 * receiver it is given.
 */
package unnamed;
import androidx.compose.ui.unit.Density;

/**
 * Holds a {@link Content} and resolves to itself.
 */
public final class ValueHolder implements Modifier3 {

    public final Content delegate;

    public ValueHolder(Content delegate) {
        this.delegate = delegate;
    }

    public Content getDelegate() {
        return delegate;
    }

    @Override
    public Object resolve(Density scope, Object receiver) {
        return this;
    }
}
