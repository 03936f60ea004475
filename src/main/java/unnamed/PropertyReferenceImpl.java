/*
 * Mutable property reference whose reads and writes go through reflected accessors.
 * computeReflected asks the reflection factory for a mutable property, and getGetter and getSetter
 * cast the reflected result and return its accessors.
 */
package unnamed;

public class PropertyReferenceImpl extends AbstractPropertyRef implements MutablePropertyRef {
    public PropertyReferenceImpl(Class owner, String name, String signature, int flags) {
        super(BaseCallableRef.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public Object get(Object receiver) {
        // The receiver is the only call argument, and invoke delegates here, so calling the
        // reference like a function reads the property.
        return ((InvokableMember)this.getGetter()).call(new Object[]{receiver});
    }

    @Override
    public final PropertyGetter getGetter() {
        return ((MutablePropertyRef)this.getReflected()).getGetter();
    }

    @Override
    public final DataSource2 getSetter() {
        return ((MutablePropertyRef)this.getReflected()).getSetter();
    }

    @Override
    public final CallableInfo computeReflected() {
        return ReflectionAccess.factory.mutableProperty(this);
    }

    @Override
    public final Object invoke(Object receiver) {
        return this.get(receiver);
    }

    @Override
    public void set(Object receiver, Object value) {
        ((InvokableMember)this.getSetter()).call(new Object[]{receiver, value});
    }
}
