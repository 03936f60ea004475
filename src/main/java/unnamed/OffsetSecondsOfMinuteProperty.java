/*
 * A property reference to offsetSecondsOfMinute on OffsetFields, shared as INSTANCE, that reads
 * and writes through the receiver's getter and setter.
 */
package unnamed;

public final class OffsetSecondsOfMinuteProperty
        extends PropertyReferenceImpl {
    public final static OffsetSecondsOfMinuteProperty INSTANCE =
            new OffsetSecondsOfMinuteProperty(OffsetFields.class,
                    "offsetSecondsOfMinute", "getOffsetSecondsOfMinute()Ljava/lang/Integer;", 0);

    @Override
    public final Object get(Object value) {
        // The receiver must be an OffsetFields, and a set value an Integer or null; otherwise the
        // casts throw ClassCastException.
        return ((OffsetFields) value).getOffsetSecondsOfMinute();
    }

    @Override
    public final void set(Object receiver, Object value) {
        ((OffsetFields) receiver).setOffsetSecondsOfMinute((Integer) value);
    }

    public OffsetSecondsOfMinuteProperty(Class owner, String name, String signature,
                                         int flags) {
        super(owner, name,
                signature, flags);
    }
}
