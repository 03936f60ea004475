/*
 * Holds ten lazily created adapters, each built on first access from its own factory object, which
 * is constructed with a fixed variant byte. The static block only creates the factories and Lazy
 * wrappers. Nothing is computed until the matching Lazy's value is read. LazyKt.lazy uses
 * synchronized initialisation by default, so each value is computed once even when first read from
 * several threads.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ConverterTable {
    public static final Lazy adapterA;
    public static final Lazy adapterB;
    public static final Lazy adapterC;
    public static final Lazy adapterD;
    public static final Lazy adapterE;
    public static final Lazy adapterF;
    public static final Lazy adapterG;
    public static final Lazy adapterH;
    public static final Lazy adapterI;
    public static final Lazy adapterJ;

    static {
        // The byte arguments go straight to the factory constructors; this table attaches no
        // meaning to them, and changing one changes only what that factory is built with.
        ResourceValueProvider resourceValueProvider = new ResourceValueProvider((byte) 23);
        adapterA = LazyKt.lazy(resourceValueProvider);
        StringResourceFactory stringResourceFactory = new StringResourceFactory((byte) 5);
        adapterB = LazyKt.lazy(stringResourceFactory);
        StringResourceSource stringResourceSource = new StringResourceSource((byte) 20);
        adapterC = LazyKt.lazy(stringResourceSource);
        ValueFactoryH valueFactoryH = new ValueFactoryH((byte) 27);
        adapterD = LazyKt.lazy(valueFactoryH);
        ValueFactoryI valueFactoryI = new ValueFactoryI((byte) 20);
        adapterE = LazyKt.lazy(valueFactoryI);
        StringResourceFactory6 stringResourceFactory6 = new StringResourceFactory6((byte) 9);
        adapterF = LazyKt.lazy(stringResourceFactory6);
        ValueFactoryJ valueFactoryJ = new ValueFactoryJ((byte) 13);
        adapterG = LazyKt.lazy(valueFactoryJ);
        StringResourceFactory9 stringResourceFactory9 = new StringResourceFactory9((byte) 0);
        adapterH = LazyKt.lazy(stringResourceFactory9);
        StringResourceProvider6 stringResourceProvider6 = new StringResourceProvider6((byte) 12);
        adapterI = LazyKt.lazy(stringResourceProvider6);
        StringResourceProvider stringResourceProvider = new StringResourceProvider((byte) 23);
        adapterJ = LazyKt.lazy(stringResourceProvider);
    }
}
