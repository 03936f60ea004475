/*
 * Holds five class-keyed caches, each built once from its own ProviderFactory when the class is
 * initialized.
 */
package unnamed;

public abstract class ProviderRegistry2 {
    public static final ClassValueCache firstProvider;
    public static final ClassValueCache secondProvider;
    public static final ClassValueCache thirdProvider;
    public static final ClassValueCache fourthProvider;
    public static final ClassValueCache fifthProvider;
    
    static {
        ProviderFactory first = ProviderFactory.FIRST;
        int mode = CacheConfig.mode;
        firstProvider = new ClassValueCache(first);
        ProviderFactory second = ProviderFactory.SECOND;
        secondProvider = new ClassValueCache(second);
        ProviderFactory third = ProviderFactory.THIRD;
        thirdProvider = new ClassValueCache(third);
        ProviderFactory fourth = ProviderFactory.FOURTH;
        fourthProvider = new ClassValueCache(fourth);
        ProviderFactory fifth = ProviderFactory.FIFTH;
        fifthProvider = new ClassValueCache(fifth);
    }
    
    /**
     * Only firstProvider is consulted; the cast fails with ClassCastException if that cache yields
     * something other than a FunctionDescriptor.
     */
    public static final FunctionDescriptor resolve(Class type) {
        Object descriptor = firstProvider.get(type);
        return (FunctionDescriptor) descriptor;
    }
}
