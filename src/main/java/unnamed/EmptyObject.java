/*
 * Stateless singleton subtype of ConnectionViews, shared through INSTANCE.
 */
package unnamed;

public final class EmptyObject extends ConnectionViews {
    public static final EmptyObject INSTANCE = new EmptyObject();
}
