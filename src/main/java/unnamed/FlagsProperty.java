/*
 * Property reference to the int flags field of FlagsHolder, shared through INSTANCE.
 */
package unnamed;

public final class FlagsProperty extends PropertyReferenceImpl {
    public static final FlagsProperty INSTANCE = new FlagsProperty(FlagsHolder.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    public FlagsProperty(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }

    /**
     * Reads the field and boxes it as an Integer.
     */
    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((FlagsHolder) obj).flags);
    }

    /**
     * u writes the value back through Number.intValue, so a Long argument is truncated to int.
     */
    @Override
    public final void u(Object obj, Object obj2) {
        ((FlagsHolder) obj).flags = ((Number) obj2).intValue();
    }
}
