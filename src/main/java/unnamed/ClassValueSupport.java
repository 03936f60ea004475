/*
 * Checks once, during class initialization, whether java.lang.ClassValue can be loaded, and
 * publishes the answer as classValueAvailable.
 */
package unnamed;

public abstract class ClassValueSupport {
    public static final boolean classValueAvailable;

    static {
        boolean available;
        try {
            Class.forName("java.lang.ClassValue");
            available = true;
        } catch (Throwable ignored) {
            // Any Throwable from the lookup counts as unavailable, so this initializer never
            // fails.
            available = false;
        }
        classValueAvailable = available;
    }
}
