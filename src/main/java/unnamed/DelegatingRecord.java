/*
 * Wraps another SettableBeanProperty and forwards setting, lookup and every accessor query to it,
 * so a subclass can change a few calls while keeping the wrapped property's behaviour. The with*
 * methods ask the delegate for a changed copy. If the delegate returns itself, the wrapper returns
 * itself; otherwise the new delegate goes to resetDelegate, which a subclass must override to
 * build a fresh wrapper. Most forwarding methods are final; only setValue, lookupValue, fixAccess
 * and resetDelegate are open to subclasses.
 */
package unnamed;
import com.fasterxml.jackson.databind.deser.NullValueProvider;
import com.fasterxml.jackson.databind.deser.SettableBeanProperty;

/**
 * Implementation of {@link SettableProperty} that basically delegates all accessor calls to
 * a configured instance this object contains.
 */
public abstract class DelegatingRecord extends SettableBeanProperty {
    /**
     * Final and set once, so a changed delegate can only be held by a new wrapper built in
     * resetDelegate.
     */
    public final SettableBeanProperty delegate;

    public DelegatingRecord(final SettableBeanProperty src) {
        // Initializes the base class from the same property that becomes the delegate, so both
        // start out describing one property.
        super(src);
        delegate = src;
    }

    @Override
    public void setValue(Object context, Object instance) {
        delegate.setValue(context, instance);
    }

    @Override
    public Object lookupValue(Object context, Object instanceForImage) {
        return delegate.lookupValue(context, instanceForImage);
    }

    /*
    /**********************************************************
    /* Vanilla accessors
    /**********************************************************
     */

    @Override
    public final String getName() {
        return delegate.getName();
    }

    @Override
    public final ScalarDeserializer2 getValueTypeDeserializer() {
        return delegate.getValueTypeDeserializer();
    }

    @Override
    public final ValueDeserializer getValueDeserializer() {
        return delegate.getValueDeserializer();
    }

    @Override
    public final IdentityInfo getObjectIdInfo() {
        return delegate.getObjectIdInfo();
    }

    @Override
    public final Object getInjectableValueId() {
        return delegate.getInjectableValueId();
    }

    @Override
    public final int getPropertyIndex() {
        return delegate.getPropertyIndex();
    }

    @Override
    public final boolean isInjectionOnly() {
        return delegate.isInjectionOnly();
    }

    @Override
    public final boolean hasValueDeserializer() {
        return delegate.hasValueDeserializer();
    }

    @Override
    public final boolean hasViews() {
        return delegate.hasViews();
    }

    @Override
    public final boolean hasValueTypeDeserializer() {
        return delegate.hasValueTypeDeserializer();
    }

    @Override
    public final BaseNode getMember() {
        return delegate.getMember();
    }

    /**
     * The index is stored on the wrapped property, and getPropertyIndex reads it back from there,
     * so both stay in step.
     */
    @Override
    public final void assignIndex(int index) {
        delegate.assignIndex(index);
    }

    @Override
    public void fixAccess(DeserializationConfigImpl prov) {
        delegate.fixAccess(prov);
    }

    @Override
    public final SettableBeanProperty withName(PropertyName2 oc) {
        SettableBeanProperty d = delegate.withName(oc);
        // Identity check: when the delegate had nothing to change and returned itself, this
        // wrapper is reused and resetDelegate is never called.
        return (d == delegate) ? this : resetDelegate(d);
    }

    @Override
    public final SettableBeanProperty withNullProvider(NullValueProvider svp) {
        SettableBeanProperty d = delegate.withNullProvider(svp);
        return (d == delegate) ? this : resetDelegate(d);
    }

    @Override
    public final SettableBeanProperty withValueDeserializer(ValueDeserializer deser) {
        SettableBeanProperty d = delegate.withValueDeserializer(deser);
        return (d == delegate) ? this : resetDelegate(d);
    }

    // Subclasses override this to wrap a changed delegate
    public SettableBeanProperty resetDelegate(SettableBeanProperty mp) {
        // Reached only when a with* call got a different delegate back, so any subclass whose
        // delegate can change must override this method or that call fails here.
        throw new IllegalStateException("Should never try to reset delegate");
    }
}
