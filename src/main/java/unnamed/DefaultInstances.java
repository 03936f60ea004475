/*
 * Holds one OpenDrawerAction, created once at class initialisation and shared.
 */
package unnamed;

public abstract class DefaultInstances {
    public static final OpenDrawerAction defaultInstance;

    static {
        defaultInstance = new OpenDrawerAction();
    }
}
