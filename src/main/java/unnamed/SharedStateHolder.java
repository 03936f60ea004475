/*
 * Holds one static TypedHolder3 whose value comes from acquireAsync only when Origin.isEnabled();
 * otherwise the value is null.
 */
package unnamed;

public final class SharedStateHolder {
    public static final TypedHolder3 INSTANCE;

    static {
        TypedHolder3 holder = new TypedHolder3((byte) 12);
        holder.value = Origin.isEnabled() ? holder.acquireAsync() : null;
        INSTANCE = holder;
    }
}
