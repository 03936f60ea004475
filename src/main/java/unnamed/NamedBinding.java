/*
 * Binds a fixed name to a binding and descriptor context. withContext returns the same instance
 * when the context is unchanged, otherwise a copy with the new context, the same binding context
 * and the same name.
 */
package unnamed;

public final class NamedBinding extends BaseBinding {
    public final String name;

    public NamedBinding(BindingContext bindingContext, DescriptorContext context, String name) {
        super(bindingContext, context);
        this.name = name;
    }

    @Override
    public final TypeSerializer withContext(DescriptorContext toLevel) {
        return this.context == toLevel ? this : new NamedBinding(this.bindingContext, toLevel, this.name);
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
