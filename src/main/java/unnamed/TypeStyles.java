package unnamed;

/**
 * Holds one descriptor holder per text style. Each holder wraps its own provider instance.
 */
public abstract class TypeStyles {
    public static final DescriptorHolder displayLarge;
    public static final DescriptorHolder displayMedium;
    public static final DescriptorHolder displaySmall;
    public static final DescriptorHolder headlineLarge;
    public static final DescriptorHolder headlineMedium;
    public static final DescriptorHolder headlineSmall;
    public static final DescriptorHolder titleLarge;
    public static final DescriptorHolder titleMedium;
    public static final DescriptorHolder titleSmall;
    public static final DescriptorHolder bodyLarge;
    public static final DescriptorHolder bodyMedium;
    public static final DescriptorHolder bodySmall;
    public static final DescriptorHolder labelLarge;
    public static final DescriptorHolder labelMedium;
    public static final DescriptorHolder labelSmall;
    public static final DescriptorHolder captionLarge;
    public static final DescriptorHolder captionMedium;
    public static final DescriptorHolder captionSmall;
    public static final DescriptorHolder overlineLarge;
    public static final DescriptorHolder overlineMedium;
    public static final DescriptorHolder overlineSmall;
    public static final DescriptorHolder buttonLarge;
    public static final DescriptorHolder buttonMedium;
    public static final DescriptorHolder buttonSmall;
    public static final DescriptorHolder linkLarge;
    public static final DescriptorHolder linkMedium;
    public static final DescriptorHolder linkSmall;
    public static final DescriptorHolder tabLarge;
    public static final DescriptorHolder tabMedium;
    public static final DescriptorHolder tabSmall;
    public static final DescriptorHolder tabCompact;

    static {
        // Fields are assigned in declaration order while the class initializes. Code that reads
        // them from a static initializer cycle leading back into this class can see null.
        ResourceValueProvider provider = new ResourceValueProvider((byte)18);
        displayLarge = new DescriptorHolder(provider);
        StringResourceSupplier stringResourceSupplier = new StringResourceSupplier((byte)17);
        displayMedium = new DescriptorHolder(stringResourceSupplier);
        StringResourceSource stringResourceSource = new StringResourceSource((byte)17);
        displaySmall = new DescriptorHolder(stringResourceSource);
        StringResourceFactory2 stringResourceFactory2 = new StringResourceFactory2((byte)8);
        headlineLarge = new DescriptorHolder(stringResourceFactory2);
        // Every holder gets a fresh provider, even where the provider class repeats with a
        // different byte argument, so no two styles share an instance.
        StringResourceFactory2 stringResourceFactory22 = new StringResourceFactory2((byte)17);
        headlineMedium = new DescriptorHolder(stringResourceFactory22);
        StringResourceFactory2 stringResourceFactory23 = new StringResourceFactory2((byte)26);
        headlineSmall = new DescriptorHolder(stringResourceFactory23);
        ResourceStringSupplier resourceStringSupplier = new ResourceStringSupplier((byte)5);
        titleLarge = new DescriptorHolder(resourceStringSupplier);
        ResourceStringSupplier resourceStringSupplier2 = new ResourceStringSupplier((byte)14);
        titleMedium = new DescriptorHolder(resourceStringSupplier2);
        ResourceStringSupplier resourceStringSupplier3 = new ResourceStringSupplier((byte)23);
        titleSmall = new DescriptorHolder(resourceStringSupplier3);
        ValueFactoryH valueFactoryH = new ValueFactoryH((byte)2);
        bodyLarge = new DescriptorHolder(valueFactoryH);
        StringResourceSupplier stringResourceSupplier2 = new StringResourceSupplier((byte)18);
        bodyMedium = new DescriptorHolder(stringResourceSupplier2);
        StringResourceSource stringResourceSource2 = new StringResourceSource((byte)7);
        bodySmall = new DescriptorHolder(stringResourceSource2);
        ValueFactoryH valueFactoryH2 = new ValueFactoryH((byte)16);
        labelLarge = new DescriptorHolder(valueFactoryH2);
        StringResourceFactory9 stringResourceFactory9 = new StringResourceFactory9((byte)9);
        labelMedium = new DescriptorHolder(stringResourceFactory9);
        StringResourceFactory6 stringResourceFactory6 = new StringResourceFactory6((byte)1);
        labelSmall = new DescriptorHolder(stringResourceFactory6);
        ValueFactoryJ valueFactoryJ = new ValueFactoryJ((byte)7);
        captionLarge = new DescriptorHolder(valueFactoryJ);
        ResourceTextFactory resourceTextFactory = new ResourceTextFactory((byte)14);
        captionMedium = new DescriptorHolder(resourceTextFactory);
        StringResourceProvider6 stringResourceProvider6 = new StringResourceProvider6((byte)26 );
        captionSmall = new DescriptorHolder(stringResourceProvider6);
        PathSetA path = new PathSetA((byte)4);
        overlineLarge = new DescriptorHolder(path);
        ResourceValueProvider provider2 = new ResourceValueProvider((byte)29);
        overlineMedium = new DescriptorHolder(provider2);
        StringResourceSupplier stringResourceSupplier3 = new StringResourceSupplier((byte)29);
        overlineSmall = new DescriptorHolder(stringResourceSupplier3);
        StringResourceFactory stringResourceFactory = new StringResourceFactory((byte)11);
        buttonLarge = new DescriptorHolder(stringResourceFactory);
        StringResourceFactory stringResourceFactory2 = new StringResourceFactory((byte)22);
        buttonMedium = new DescriptorHolder(stringResourceFactory2);
        ValueFactoryO valueFactoryO = new ValueFactoryO((byte)3);
        buttonSmall = new DescriptorHolder(valueFactoryO);
        ValueFactoryO valueFactoryO2 = new ValueFactoryO((byte)13);
        linkLarge = new DescriptorHolder(valueFactoryO2);
        ValueFactoryO valueFactoryO3 = new ValueFactoryO((byte)23);
        linkMedium = new DescriptorHolder(valueFactoryO3);
        StringResourceLoader loader = new StringResourceLoader((byte)2);
        linkSmall = new DescriptorHolder(loader);
        StringResourceLoader loader2 = new StringResourceLoader((byte)11);
        tabLarge = new DescriptorHolder(loader2);
        StringResourceLoader loader3 = new StringResourceLoader((byte)21);
        tabMedium = new DescriptorHolder(loader3);
        StringResourceSource stringResourceSource3 = new StringResourceSource((byte)6);
        tabSmall = new DescriptorHolder(stringResourceSource3);
        StringResourceSource stringResourceSource4 = new StringResourceSource((byte)28);
        tabCompact = new DescriptorHolder(stringResourceSource4);
    }
}
