/*
 * Type binding tied to one Class. forClass returns this same instance for that class and a new
 * binding for any other class. wrapInstance maps null to null and any other object to a
 * BoundValue.
 */
package unnamed;

public final class ClassBindingFactory extends AbstractTypeBinding {
    public ClassBindingFactory(Class cls) {
        super(cls);
    }

    @Override
    public final TypeBinding forClass(Class cls) {
        return cls == this.boundClass ? this : new ClassBindingFactory(cls);
    }

    @Override
    public final BoundValue wrapInstance(Object obj) {
        if (obj == null) {
            return null;
        }
        return new BoundValue(ClassBindingFactory.class, this.boundClass, obj);
    }

    @Override
    public final TypeBinding asNullable() {
        return this;
    }
}
