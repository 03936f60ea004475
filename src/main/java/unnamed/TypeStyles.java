/*
 * Holds a set of static Kotlin Lazy values, each wrapping a supplier object built with a byte
 * argument, and nothing is computed until a field's value is first read. The class is abstract
 * with no instance members, so it is used only through these static fields. Every field is
 * assigned once in the static initializer when the class loads. What each value holds is decided
 * by its supplier class and byte argument, not by the field name.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class TypeStyles {
    /**
     * Each field is created with LazyKt.lazy, whose default mode is synchronized, so the
     * supplier's result is computed once on the first successful read, even with several threads
     * reading at once.
     */
    public static final Lazy displayLarge;
    public static final Lazy displayMedium;
    public static final Lazy displaySmall;
    public static final Lazy headlineLarge;
    public static final Lazy headlineMedium;
    public static final Lazy headlineSmall;
    public static final Lazy titleLarge;
    public static final Lazy titleMedium;
    public static final Lazy titleSmall;
    public static final Lazy bodyLarge;
    public static final Lazy bodyMedium;
    public static final Lazy bodySmall;
    public static final Lazy labelLarge;
    public static final Lazy labelMedium;
    public static final Lazy labelSmall;
    public static final Lazy captionLarge;
    public static final Lazy captionMedium;
    public static final Lazy captionSmall;
    public static final Lazy overlineLarge;
    public static final Lazy overlineMedium;
    public static final Lazy overlineSmall;
    public static final Lazy buttonLarge;
    public static final Lazy buttonMedium;
    public static final Lazy buttonSmall;
    public static final Lazy linkLarge;
    public static final Lazy linkMedium;
    public static final Lazy linkSmall;
    public static final Lazy tabLarge;
    public static final Lazy tabMedium;
    public static final Lazy tabSmall;
    public static final Lazy tabCompact;

    static {
        // The supplier objects are constructed at class load, but each Lazy defers calling its
        // supplier until the first access to that field.
        ResourceValueProvider provider = new ResourceValueProvider((byte)18);
        displayLarge = LazyKt.lazy(provider);
        StringResourceSupplier stringResourceSupplier = new StringResourceSupplier((byte)17);
        displayMedium = LazyKt.lazy(stringResourceSupplier);
        StringResourceSource stringResourceSource = new StringResourceSource((byte)17);
        displaySmall = LazyKt.lazy(stringResourceSource);
        // One supplier class can back several fields with different byte arguments, as
        // StringResourceFactory2 does here. Each instance is separate, so the three headline
        // fields do not share a result.
        StringResourceFactory2 stringResourceFactory2 = new StringResourceFactory2((byte)8);
        headlineLarge = LazyKt.lazy(stringResourceFactory2);
        StringResourceFactory2 stringResourceFactory22 = new StringResourceFactory2((byte)17);
        headlineMedium = LazyKt.lazy(stringResourceFactory22);
        StringResourceFactory2 stringResourceFactory23 = new StringResourceFactory2((byte)26);
        headlineSmall = LazyKt.lazy(stringResourceFactory23);
        ResourceStringSupplier resourceStringSupplier = new ResourceStringSupplier((byte)5);
        titleLarge = LazyKt.lazy(resourceStringSupplier);
        ResourceStringSupplier resourceStringSupplier2 = new ResourceStringSupplier((byte)14);
        titleMedium = LazyKt.lazy(resourceStringSupplier2);
        ResourceStringSupplier resourceStringSupplier3 = new ResourceStringSupplier((byte)23);
        titleSmall = LazyKt.lazy(resourceStringSupplier3);
        // Each assignment pairs a field with a freshly constructed supplier, and no supplier
        // instance is reused across fields.
        ValueFactoryH valueFactoryH = new ValueFactoryH((byte)2);
        bodyLarge = LazyKt.lazy(valueFactoryH);
        StringResourceSupplier stringResourceSupplier2 = new StringResourceSupplier((byte)18);
        bodyMedium = LazyKt.lazy(stringResourceSupplier2);
        StringResourceSource stringResourceSource2 = new StringResourceSource((byte)7);
        bodySmall = LazyKt.lazy(stringResourceSource2);
        ValueFactoryH valueFactoryH2 = new ValueFactoryH((byte)16);
        labelLarge = LazyKt.lazy(valueFactoryH2);
        StringResourceFactory9 stringResourceFactory9 = new StringResourceFactory9((byte)9);
        labelMedium = LazyKt.lazy(stringResourceFactory9);
        StringResourceFactory6 stringResourceFactory6 = new StringResourceFactory6((byte)1);
        labelSmall = LazyKt.lazy(stringResourceFactory6);
        ValueFactoryJ valueFactoryJ = new ValueFactoryJ((byte)7);
        captionLarge = LazyKt.lazy(valueFactoryJ);
        ResourceTextFactory resourceTextFactory = new ResourceTextFactory((byte)14);
        captionMedium = LazyKt.lazy(resourceTextFactory);
        StringResourceProvider6 stringResourceProvider6 = new StringResourceProvider6((byte)26 );
        captionSmall = LazyKt.lazy(stringResourceProvider6);
        PathSetA path = new PathSetA((byte)4);
        overlineLarge = LazyKt.lazy(path);
        ResourceValueProvider provider2 = new ResourceValueProvider((byte)29);
        overlineMedium = LazyKt.lazy(provider2);
        StringResourceSupplier stringResourceSupplier3 = new StringResourceSupplier((byte)29);
        overlineSmall = LazyKt.lazy(stringResourceSupplier3);
        StringResourceFactory stringResourceFactory = new StringResourceFactory((byte)11);
        buttonLarge = LazyKt.lazy(stringResourceFactory);
        StringResourceFactory stringResourceFactory2 = new StringResourceFactory((byte)22);
        buttonMedium = LazyKt.lazy(stringResourceFactory2);
        ValueFactoryO valueFactoryO = new ValueFactoryO((byte)3);
        buttonSmall = LazyKt.lazy(valueFactoryO);
        ValueFactoryO valueFactoryO2 = new ValueFactoryO((byte)13);
        linkLarge = LazyKt.lazy(valueFactoryO2);
        ValueFactoryO valueFactoryO3 = new ValueFactoryO((byte)23);
        linkMedium = LazyKt.lazy(valueFactoryO3);
        // StringResourceLoader with 2, 11 and 21 backs linkSmall, tabLarge and tabMedium, so one
        // supplier class spans two field groups.
        StringResourceLoader loader = new StringResourceLoader((byte)2);
        linkSmall = LazyKt.lazy(loader);
        StringResourceLoader loader2 = new StringResourceLoader((byte)11);
        tabLarge = LazyKt.lazy(loader2);
        StringResourceLoader loader3 = new StringResourceLoader((byte)21);
        tabMedium = LazyKt.lazy(loader3);
        StringResourceSource stringResourceSource3 = new StringResourceSource((byte)6);
        tabSmall = LazyKt.lazy(stringResourceSource3);
        // Because the fields are static final, each one must be assigned exactly once in this
        // block, and tabCompact is the last of them.
        StringResourceSource stringResourceSource4 = new StringResourceSource((byte)28);
        tabCompact = LazyKt.lazy(stringResourceSource4);
    }
}
