package unnamed;

/**
 * Static table of LazyHolder instances, each wrapping one provider class built with a byte kind.
 * Field names spell out that pair, for example stringResourceFactory9Kind28 holds
 * StringResourceFactory9 with kind 28.
 */
public abstract class LazyTypeHolder {
    /**
     * Every kind used in this class lies between 0 and 29, well inside the byte range, so no
     * (byte) cast truncates.
     */
    public static final LazyHolder resourceValueProviderKind14 = new LazyHolder(new ResourceValueProvider((byte) 14));
    public static final LazyHolder stringResourceSupplierKind12 = new LazyHolder(new StringResourceSupplier((byte) 12));

    static {
        // During class initialization, these static blocks and the field initializers run top to
        // bottom in source order. Moving a block therefore changes when its constructors run
        // relative to the fields around it.
        new LazyHolder(new StringResourceSource((byte) 14));
        new LazyHolder(new StringResourceProvider2((byte) 10));
    }

    public static final LazyHolder stringResourceProvider3Kind10 = new LazyHolder(new StringResourceProvider3((byte) 10));
    public static final LazyHolder stringResourceProvider5Kind5 = new LazyHolder(new StringResourceProvider5((byte) 5));
    public static final LazyHolder stringResourceProvider4Kind10 = new LazyHolder(new StringResourceProvider4((byte) 10));
    /**
     * One provider class can appear with several kinds, and each kind gets its own holder.
     * StringResourceFactory9, for example, is used with kinds 28, 5, 4, 9, 13, 17, 21 and 25.
     */
    public static final LazyHolder stringResourceFactory9Kind28 = new LazyHolder(new StringResourceFactory9((byte) 28));
    public static final LazyHolder stringResourceProviderKind13 = new LazyHolder(new StringResourceProvider((byte) 13));

    static {
        new LazyHolder(new PathSetA((byte) 18));
        new LazyHolder(new StringResourceFactory((byte) 19));
    }

    public static final LazyHolder stringResourceFactory2Kind4 = new LazyHolder(new StringResourceFactory2((byte) 4));
    public static final LazyHolder stringResourceProvider2Kind4 = new LazyHolder(new StringResourceProvider2((byte) 4));
    public static final LazyHolder stringResourceFactory3Kind27 = new LazyHolder(new StringResourceFactory3((byte) 27));
    public static final LazyHolder stringResourceFactory6Kind17 = new LazyHolder(new StringResourceFactory6((byte) 17));

    static {
        new LazyHolder(new StringResourceFactory5((byte) 23));
        new LazyHolder(new StringResourceFactory9((byte) 5));
        new LazyHolder(new StringResourceProvider6((byte) 17));
    }

    /**
     * Holders that share a provider class but differ in kind are separate objects. Renaming a
     * field must keep its name, class and kind in agreement.
     */
    public static final LazyHolder stringResourceProviderKind27 = new LazyHolder(new StringResourceProvider((byte) 27));

    static {
        new LazyHolder(new ResourceValueProvider((byte) 26));
        new LazyHolder(new StringResourceSupplier((byte) 26));
    }

    public static final LazyHolder stringResourceFactoryKind8 = new LazyHolder(new StringResourceFactory((byte) 8));
    public static final LazyHolder stringResourceFactoryKind28 = new LazyHolder(new StringResourceFactory((byte) 28));
    public static final LazyHolder composeStringResourceProviderKind9 = new LazyHolder(new ComposeStringResourceProvider((byte) 9));
    public static final LazyHolder composeStringResourceProviderKind19 = new LazyHolder(new ComposeStringResourceProvider((byte) 19));

    static {
        new LazyHolder(new ComposeStringResourceProvider((byte) 28));
        new LazyHolder(new StringResource((byte) 7));
        new LazyHolder(new StringResource((byte) 16));
        new LazyHolder(new StringResource((byte) 26));
        new LazyHolder(new StringResourceSource((byte) 2));
    }

    public static final LazyHolder stringResourceFactory2Kind3 = new LazyHolder(new StringResourceFactory2((byte) 3));
    public static final LazyHolder stringResourceFactory2Kind13 = new LazyHolder(new StringResourceFactory2((byte) 13));
    public static final LazyHolder stringResourceFactory2Kind22 = new LazyHolder(new StringResourceFactory2((byte) 22));

    static {
        new LazyHolder(new ResourceStringSupplier((byte) 1));
        new LazyHolder(new ResourceStringSupplier((byte) 10));
        new LazyHolder(new ResourceStringSupplier((byte) 19));
    }

    public static final LazyHolder resourceStringSupplierKind28 = new LazyHolder(new ResourceStringSupplier((byte) 28));
    public static final LazyHolder resourceStringProviderKind7 = new LazyHolder(new ResourceStringProvider((byte) 7));
    public static final LazyHolder resourceStringProviderKind12 = new LazyHolder(new ResourceStringProvider((byte) 12));

    static {
        new LazyHolder(new StringResourceProvider2((byte) 2));
    }

    public static final LazyHolder stringResourceProvider2Kind17 = new LazyHolder(new StringResourceProvider2((byte) 17));
    public static final LazyHolder stringResourceProvider2Kind24 = new LazyHolder(new StringResourceProvider2((byte) 24));

    static {
        new LazyHolder(new StringResourceFactory7((byte) 1));
    }

    public static final LazyHolder stringResourceFactory7Kind8 = new LazyHolder(new StringResourceFactory7((byte) 8));

    static {
        new LazyHolder(new StringResourceFactory7((byte) 15));
    }

    public static final LazyHolder stringResourceFactory7Kind22 = new LazyHolder(new StringResourceFactory7((byte) 22));

    static {
        new LazyHolder(new StringResourceFactory3((byte) 0));
    }

    public static final LazyHolder stringResourceFactory3Kind5 = new LazyHolder(new StringResourceFactory3((byte) 5));
    public static final LazyHolder stringResourceFactory3Kind25 = new LazyHolder(new StringResourceFactory3((byte) 25));

    static {
        new LazyHolder(new StringResourceProvider3((byte) 3));
        new LazyHolder(new StringResourceProvider3((byte) 17));
    }

    public static final LazyHolder stringResourceProvider3Kind24 = new LazyHolder(new StringResourceProvider3((byte) 24));

    static {
        new LazyHolder(new StringResourceFactory4((byte) 1));
    }

    public static final LazyHolder stringResourceFactory4Kind8 = new LazyHolder(new StringResourceFactory4((byte) 8));
    public static final LazyHolder stringResourceFactory4Kind15 = new LazyHolder(new StringResourceFactory4((byte) 15));

    static {
        new LazyHolder(new StringResourceFactory4((byte) 23));
        new LazyHolder(new StringResourceFactory4((byte) 28));
        new LazyHolder(new StringResourceFactory6((byte) 16));
    }

    public static final LazyHolder stringResourceFactory6Kind23 = new LazyHolder(new StringResourceFactory6((byte) 23));

    static {
        new LazyHolder(new StringResourceFactory6((byte) 29));
        new LazyHolder(new StringResourceProvider5((byte) 10));
        new LazyHolder(new StringResourceProvider5((byte) 15));
        new LazyHolder(new StringResourceProvider5((byte) 20));
    }

    public static final LazyHolder stringResourceProvider5Kind25 = new LazyHolder(new StringResourceProvider5((byte) 25));
    public static final LazyHolder stringResourceFactory5Kind1 = new LazyHolder(new StringResourceFactory5((byte) 1));
    public static final LazyHolder stringResourceFactory5Kind5 = new LazyHolder(new StringResourceFactory5((byte) 5));
    public static final LazyHolder stringResourceFactory5Kind22 = new LazyHolder(new StringResourceFactory5((byte) 22));
    public static final LazyHolder stringResourceFactory5Kind28 = new LazyHolder(new StringResourceFactory5((byte) 28));
    public static final LazyHolder stringResourceProvider4Kind2 = new LazyHolder(new StringResourceProvider4((byte) 2));
    public static final LazyHolder stringResourceProvider4Kind6 = new LazyHolder(new StringResourceProvider4((byte) 6));

    static {
        new LazyHolder(new StringResourceProvider4((byte) 14));
    }

    public static final LazyHolder stringResourceProvider4Kind18 = new LazyHolder(new StringResourceProvider4((byte) 18));

    static {
        new LazyHolder(new StringResourceProvider4((byte) 22));
    }

    public static final LazyHolder stringResourceProvider4Kind26 = new LazyHolder(new StringResourceProvider4((byte) 26));
    public static final LazyHolder stringResourceFactory9Kind4 = new LazyHolder(new StringResourceFactory9((byte) 4));
    public static final LazyHolder stringResourceFactory9Kind9 = new LazyHolder(new StringResourceFactory9((byte) 9));
    public static final LazyHolder stringResourceFactory9Kind13 = new LazyHolder(new StringResourceFactory9((byte) 13));
    public static final LazyHolder stringResourceFactory9Kind17 = new LazyHolder(new StringResourceFactory9((byte) 17));
    public static final LazyHolder stringResourceFactory9Kind21 = new LazyHolder(new StringResourceFactory9((byte) 21));
    public static final LazyHolder stringResourceFactory9Kind25 = new LazyHolder(new StringResourceFactory9((byte) 25));
    public static final LazyHolder stringResourceProvider6Kind1 = new LazyHolder(new StringResourceProvider6((byte) 1));
    public static final LazyHolder stringResourceProvider6Kind4 = new LazyHolder(new StringResourceProvider6((byte) 4));
    public static final LazyHolder stringResourceProvider6Kind8 = new LazyHolder(new StringResourceProvider6((byte) 8));
    public static final LazyHolder stringResourceProvider6Kind16 = new LazyHolder(new StringResourceProvider6((byte) 16));
    public static final LazyHolder stringResourceProvider6Kind21 = new LazyHolder(new StringResourceProvider6((byte) 21));
    public static final LazyHolder stringResourceProvider6Kind25 = new LazyHolder(new StringResourceProvider6((byte) 25));
    public static final LazyHolder stringResourceProvider6Kind29 = new LazyHolder(new StringResourceProvider6((byte) 29));
    public static final LazyHolder stringResourceProviderKind3 = new LazyHolder(new StringResourceProvider((byte) 3));
    public static final LazyHolder stringResourceProviderKind7 = new LazyHolder(new StringResourceProvider((byte) 7));
    public static final LazyHolder stringResourceProviderKind10 = new LazyHolder(new StringResourceProvider((byte) 10));
    public static final LazyHolder stringResourceProviderKind16 = new LazyHolder(new StringResourceProvider((byte) 16));
    public static final LazyHolder stringResourceProviderKind19 = new LazyHolder(new StringResourceProvider((byte) 19));
    public static final LazyHolder stringResourceProviderKind26 = new LazyHolder(new StringResourceProvider((byte) 26));
    /**
     * The PathSetA holders use a different provider family but the same LazyHolder wrapper, so the
     * same naming rule applies.
     */
    public static final LazyHolder pathSetAKind0 = new LazyHolder(
            new PathSetA((byte) 0));
    public static final LazyHolder pathSetAKind3 = new LazyHolder(new PathSetA((byte) 3));
    public static final LazyHolder pathSetAKind6 = new LazyHolder(new PathSetA((byte) 6));
    public static final LazyHolder pathSetAKind9 = new LazyHolder(new PathSetA((byte) 9));

    static {
        new LazyHolder(new PathSetA((byte) 12));
    }

    public static final LazyHolder pathSetAKind14 = new LazyHolder(new PathSetA((byte) 14));

    static {
        new LazyHolder(new PathSetA((byte) 16));
    }

    /**
     * The getters cast the holder's value to StringResource2. If a provider yields any other type,
     * ClassCastException is thrown when the getter is called.
     */
    public static final StringResource2 getStringResourceProvider4Kind10() {
        return (StringResource2) stringResourceProvider4Kind10.getValue();
    }

    public static final StringResource2 getStringResourceFactory9Kind28() {
        return (StringResource2) stringResourceFactory9Kind28.getValue();
    }

    public static final StringResource2 getResourceStringProviderKind7() {
        return (StringResource2) resourceStringProviderKind7.getValue();
    }

    public static final StringResource2 getStringResourceProvider5Kind25() {
        return (StringResource2) stringResourceProvider5Kind25.getValue();
    }
}
