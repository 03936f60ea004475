/*
 * Holds, as public static fields, kotlin Lazy wrappers around provider objects, each built with a
 * byte argument, and four getters that return a cached value as a StringResource. Loading the
 * class evaluates every initializer in textual order, which constructs each provider and wraps it,
 * but LazyKt.lazy does not call the provider at that point. A value is computed on the first
 * getValue of its holder and the same instance is returned afterwards. The class is abstract and
 * has only static members.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.compose.resources.StringResource;

public abstract class LazyTypeHolder {
    /**
     * LazyKt.lazy with a single initializer uses kotlin's synchronized mode, so when several
     * threads call getValue at once the provider runs once and all callers see its result. If the
     * provider throws, nothing is cached and the next getValue runs it again.
     */
    public static final Lazy resourceValueProviderKind14 = LazyKt.lazy(new ResourceValueProvider((byte) 14));
    public static final Lazy stringResourceSupplierKind12 = LazyKt.lazy(new StringResourceSupplier((byte) 12));

    static {
        LazyKt.lazy(new StringResourceSource((byte) 14));
        LazyKt.lazy(new StringResourceProvider2((byte) 10));
    }

    /**
     * Fields that reuse a provider class with different byte arguments are separate Lazy objects
     * over separate provider instances, so each caches its own value; stringResourceProviderKind13
     * and stringResourceProviderKind27, for example, never share a result.
     */
    public static final Lazy stringResourceProvider3Kind10 = LazyKt.lazy(new StringResourceProvider3((byte) 10));
    public static final Lazy stringResourceProvider5Kind5 = LazyKt.lazy(new StringResourceProvider5((byte) 5));
    public static final Lazy stringResourceProvider4Kind10 = LazyKt.lazy(new StringResourceProvider4((byte) 10));
    public static final Lazy stringResourceFactory9Kind28 = LazyKt.lazy(new StringResourceFactory9((byte) 28));
    public static final Lazy stringResourceProviderKind13 = LazyKt.lazy(new StringResourceProvider((byte) 13));

    static {
        LazyKt.lazy(new PathSetA((byte) 18));
        LazyKt.lazy(new StringResourceFactory((byte) 19));
    }

    /**
     * Every provider constructor runs during class initialization, so an exception from any of
     * them surfaces as ExceptionInInitializerError on first use of the class and leaves all fields
     * unavailable, not just the one whose provider failed.
     */
    public static final Lazy stringResourceFactory2Kind4 = LazyKt.lazy(new StringResourceFactory2((byte) 4));
    public static final Lazy stringResourceProvider2Kind4 = LazyKt.lazy(new StringResourceProvider2((byte) 4));
    public static final Lazy stringResourceFactory3Kind27 = LazyKt.lazy(new StringResourceFactory3((byte) 27));
    public static final Lazy stringResourceFactory6Kind17 = LazyKt.lazy(new StringResourceFactory6((byte) 17));

    static {
        LazyKt.lazy(new StringResourceFactory5((byte) 23));
        LazyKt.lazy(new StringResourceFactory9((byte) 5));
        LazyKt.lazy(new StringResourceProvider6((byte) 17));
    }

    public static final Lazy stringResourceProviderKind27 = LazyKt.lazy(new StringResourceProvider((byte) 27));

    static {
        LazyKt.lazy(new ResourceValueProvider((byte) 26));
        LazyKt.lazy(new StringResourceSupplier((byte) 26));
    }

    /**
     * The fields are typed as raw Lazy, so code reading them directly gets Object from getValue
     * and must cast it; only the four getters at the end do that cast.
     */
    public static final Lazy stringResourceFactoryKind8 = LazyKt.lazy(new StringResourceFactory((byte) 8));
    public static final Lazy stringResourceFactoryKind28 = LazyKt.lazy(new StringResourceFactory((byte) 28));
    public static final Lazy composeStringResourceProviderKind9 = LazyKt.lazy(new ComposeStringResourceProvider((byte) 9));
    public static final Lazy composeStringResourceProviderKind19 = LazyKt.lazy(new ComposeStringResourceProvider((byte) 19));

    static {
        LazyKt.lazy(new ComposeStringResourceProvider((byte) 28));
        LazyKt.lazy(new StringResource((byte) 7));
        LazyKt.lazy(new StringResource((byte) 16));
        LazyKt.lazy(new StringResource((byte) 26));
        LazyKt.lazy(new StringResourceSource((byte) 2));
    }

    public static final Lazy stringResourceFactory2Kind3 = LazyKt.lazy(new StringResourceFactory2((byte) 3));
    public static final Lazy stringResourceFactory2Kind13 = LazyKt.lazy(new StringResourceFactory2((byte) 13));
    public static final Lazy stringResourceFactory2Kind22 = LazyKt.lazy(new StringResourceFactory2((byte) 22));

    static {
        LazyKt.lazy(new ResourceStringSupplier((byte) 1));
        LazyKt.lazy(new ResourceStringSupplier((byte) 10));
        LazyKt.lazy(new ResourceStringSupplier((byte) 19));
    }

    /**
     * Because each field is final and assigned once, its Lazy, and the value it caches, stays the
     * same for as long as the class stays loaded.
     */
    public static final Lazy resourceStringSupplierKind28 = LazyKt.lazy(new ResourceStringSupplier((byte) 28));
    public static final Lazy resourceStringProviderKind7 = LazyKt.lazy(new ResourceStringProvider((byte) 7));
    public static final Lazy resourceStringProviderKind12 = LazyKt.lazy(new ResourceStringProvider((byte) 12));

    static {
        LazyKt.lazy(new StringResourceProvider2((byte) 2));
    }

    public static final Lazy stringResourceProvider2Kind17 = LazyKt.lazy(new StringResourceProvider2((byte) 17));
    public static final Lazy stringResourceProvider2Kind24 = LazyKt.lazy(new StringResourceProvider2((byte) 24));

    static {
        LazyKt.lazy(new StringResourceFactory7((byte) 1));
    }

    public static final Lazy stringResourceFactory7Kind8 = LazyKt.lazy(new StringResourceFactory7((byte) 8));

    static {
        LazyKt.lazy(new StringResourceFactory7((byte) 15));
    }

    public static final Lazy stringResourceFactory7Kind22 = LazyKt.lazy(new StringResourceFactory7((byte) 22));

    static {
        LazyKt.lazy(new StringResourceFactory3((byte) 0));
    }

    public static final Lazy stringResourceFactory3Kind5 = LazyKt.lazy(new StringResourceFactory3((byte) 5));
    public static final Lazy stringResourceFactory3Kind25 = LazyKt.lazy(new StringResourceFactory3((byte) 25));

    static {
        LazyKt.lazy(new StringResourceProvider3((byte) 3));
        LazyKt.lazy(new StringResourceProvider3((byte) 17));
    }

    public static final Lazy stringResourceProvider3Kind24 = LazyKt.lazy(new StringResourceProvider3((byte) 24));

    static {
        LazyKt.lazy(new StringResourceFactory4((byte) 1));
    }

    public static final Lazy stringResourceFactory4Kind8 = LazyKt.lazy(new StringResourceFactory4((byte) 8));
    public static final Lazy stringResourceFactory4Kind15 = LazyKt.lazy(new StringResourceFactory4((byte) 15));

    static {
        LazyKt.lazy(new StringResourceFactory4((byte) 23));
        LazyKt.lazy(new StringResourceFactory4((byte) 28));
        LazyKt.lazy(new StringResourceFactory6((byte) 16));
    }

    public static final Lazy stringResourceFactory6Kind23 = LazyKt.lazy(new StringResourceFactory6((byte) 23));

    static {
        LazyKt.lazy(new StringResourceFactory6((byte) 29));
        LazyKt.lazy(new StringResourceProvider5((byte) 10));
        LazyKt.lazy(new StringResourceProvider5((byte) 15));
        LazyKt.lazy(new StringResourceProvider5((byte) 20));
    }

    public static final Lazy stringResourceProvider5Kind25 = LazyKt.lazy(new StringResourceProvider5((byte) 25));
    public static final Lazy stringResourceFactory5Kind1 = LazyKt.lazy(new StringResourceFactory5((byte) 1));
    public static final Lazy stringResourceFactory5Kind5 = LazyKt.lazy(new StringResourceFactory5((byte) 5));
    public static final Lazy stringResourceFactory5Kind22 = LazyKt.lazy(new StringResourceFactory5((byte) 22));
    public static final Lazy stringResourceFactory5Kind28 = LazyKt.lazy(new StringResourceFactory5((byte) 28));
    public static final Lazy stringResourceProvider4Kind2 = LazyKt.lazy(new StringResourceProvider4((byte) 2));
    public static final Lazy stringResourceProvider4Kind6 = LazyKt.lazy(new StringResourceProvider4((byte) 6));

    static {
        LazyKt.lazy(new StringResourceProvider4((byte) 14));
    }

    public static final Lazy stringResourceProvider4Kind18 = LazyKt.lazy(new StringResourceProvider4((byte) 18));

    static {
        LazyKt.lazy(new StringResourceProvider4((byte) 22));
    }

    public static final Lazy stringResourceProvider4Kind26 = LazyKt.lazy(new StringResourceProvider4((byte) 26));
    public static final Lazy stringResourceFactory9Kind4 = LazyKt.lazy(new StringResourceFactory9((byte) 4));
    public static final Lazy stringResourceFactory9Kind9 = LazyKt.lazy(new StringResourceFactory9((byte) 9));
    public static final Lazy stringResourceFactory9Kind13 = LazyKt.lazy(new StringResourceFactory9((byte) 13));
    public static final Lazy stringResourceFactory9Kind17 = LazyKt.lazy(new StringResourceFactory9((byte) 17));
    public static final Lazy stringResourceFactory9Kind21 = LazyKt.lazy(new StringResourceFactory9((byte) 21));
    public static final Lazy stringResourceFactory9Kind25 = LazyKt.lazy(new StringResourceFactory9((byte) 25));
    public static final Lazy stringResourceProvider6Kind1 = LazyKt.lazy(new StringResourceProvider6((byte) 1));
    public static final Lazy stringResourceProvider6Kind4 = LazyKt.lazy(new StringResourceProvider6((byte) 4));
    public static final Lazy stringResourceProvider6Kind8 = LazyKt.lazy(new StringResourceProvider6((byte) 8));
    public static final Lazy stringResourceProvider6Kind16 = LazyKt.lazy(new StringResourceProvider6((byte) 16));
    public static final Lazy stringResourceProvider6Kind21 = LazyKt.lazy(new StringResourceProvider6((byte) 21));
    public static final Lazy stringResourceProvider6Kind25 = LazyKt.lazy(new StringResourceProvider6((byte) 25));
    public static final Lazy stringResourceProvider6Kind29 = LazyKt.lazy(new StringResourceProvider6((byte) 29));
    public static final Lazy stringResourceProviderKind3 = LazyKt.lazy(new StringResourceProvider((byte) 3));
    public static final Lazy stringResourceProviderKind7 = LazyKt.lazy(new StringResourceProvider((byte) 7));
    public static final Lazy stringResourceProviderKind10 = LazyKt.lazy(new StringResourceProvider((byte) 10));
    public static final Lazy stringResourceProviderKind16 = LazyKt.lazy(new StringResourceProvider((byte) 16));
    public static final Lazy stringResourceProviderKind19 = LazyKt.lazy(new StringResourceProvider((byte) 19));
    public static final Lazy stringResourceProviderKind26 = LazyKt.lazy(new StringResourceProvider((byte) 26));
    public static final Lazy pathSetAKind0 = LazyKt.lazy(
            new PathSetA((byte) 0));
    public static final Lazy pathSetAKind3 = LazyKt.lazy(new PathSetA((byte) 3));
    public static final Lazy pathSetAKind6 = LazyKt.lazy(new PathSetA((byte) 6));
    public static final Lazy pathSetAKind9 = LazyKt.lazy(new PathSetA((byte) 9));

    static {
        LazyKt.lazy(new PathSetA((byte) 12));
    }

    public static final Lazy pathSetAKind14 = LazyKt.lazy(new PathSetA((byte) 14));

    static {
        LazyKt.lazy(new PathSetA((byte) 16));
    }

    /**
     * The getters cast the holder's value to StringResource. If a provider yields any other type,
     * ClassCastException is thrown when the getter is called.
     */
    public static final StringResource getStringResourceProvider4Kind10() {
        // The first call runs the provider held by stringResourceProvider4Kind10; later calls, and
        // any direct getValue on that field, return the same object.
        return (StringResource) stringResourceProvider4Kind10.getValue();
    }

    /**
     * Shares its Lazy with the public field, so the result is the one cached by whichever earlier
     * caller first read stringResourceFactory9Kind28.
     */
    public static final StringResource getStringResourceFactory9Kind28() {
        return (StringResource) stringResourceFactory9Kind28.getValue();
    }

    /**
     * Same caching as above: only the first read of resourceStringProviderKind7 runs its provider.
     */
    public static final StringResource getResourceStringProviderKind7() {
        return (StringResource) resourceStringProviderKind7.getValue();
    }

    /**
     * Returns the cached value of stringResourceProvider5Kind25, computing it on the first call.
     */
    public static final StringResource getStringResourceProvider5Kind25() {
        return (StringResource) stringResourceProvider5Kind25.getValue();
    }
}
