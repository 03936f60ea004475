/*
 * Property reference to the int flags field of MetadataFlagsHolder; FLAGS is the shared instance,
 * get boxes the value and set takes any Number.
 */
package unnamed;

public final class FlagsPropertyReference extends PropertyReferenceImpl {

    /**
     * The last string is the JVM getter name with descriptor ()I, which means it takes no
     * arguments and returns an int.
     */
    public static final FlagsPropertyReference FLAGS = new FlagsPropertyReference(MetadataFlagsHolder.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    public FlagsPropertyReference(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((MetadataFlagsHolder) obj).flags);
    }

    /**
     * Any Number is accepted; intValue truncates a long or double to int.
     */
    @Override
    public final void set(Object obj, Object obj2) {
        ((MetadataFlagsHolder) obj).flags = ((Number) obj2).intValue();
    }
}
