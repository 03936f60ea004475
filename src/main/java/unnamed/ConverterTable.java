package unnamed;

/**
 * Ten final holders, each set once from a freshly constructed provider.
 */
public abstract class ConverterTable {
    public static final LazyHolder adapterA;
    public static final LazyHolder adapterB;
    public static final LazyHolder adapterC;
    public static final LazyHolder adapterD;
    public static final LazyHolder adapterE;
    public static final LazyHolder adapterF;
    public static final LazyHolder adapterG;
    public static final LazyHolder adapterH;
    public static final LazyHolder adapterI;
    public static final LazyHolder adapterJ;

    static {
        // Runs once at class initialization, in declaration order. An exception in any constructor
        // fails initialization, and later uses throw NoClassDefFoundError.
        ResourceValueProvider resourceValueProvider = new ResourceValueProvider((byte) 23);
        adapterA = new LazyHolder(resourceValueProvider);
        StringResourceFactory stringResourceFactory = new StringResourceFactory((byte) 5);
        adapterB = new LazyHolder(stringResourceFactory);
        StringResourceSource stringResourceSource = new StringResourceSource((byte) 20);
        adapterC = new LazyHolder(stringResourceSource);
        ValueFactoryH valueFactoryH = new ValueFactoryH((byte) 27);
        adapterD = new LazyHolder(valueFactoryH);
        ValueFactoryI valueFactoryI = new ValueFactoryI((byte) 20);
        adapterE = new LazyHolder(valueFactoryI);
        StringResourceFactory6 stringResourceFactory6 = new StringResourceFactory6((byte) 9);
        adapterF = new LazyHolder(stringResourceFactory6);
        ValueFactoryJ valueFactoryJ = new ValueFactoryJ((byte) 13);
        adapterG = new LazyHolder(valueFactoryJ);
        StringResourceFactory9 stringResourceFactory9 = new StringResourceFactory9((byte) 0);
        adapterH = new LazyHolder(stringResourceFactory9);
        StringResourceProvider6 stringResourceProvider6 = new StringResourceProvider6((byte) 12);
        adapterI = new LazyHolder(stringResourceProvider6);
        StringResourceProvider stringResourceProvider = new StringResourceProvider((byte) 23);
        adapterJ = new LazyHolder(stringResourceProvider);
    }
}
