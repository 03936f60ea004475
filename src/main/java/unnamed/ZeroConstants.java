/*
 * Holds one shared AtomicCounter that AtomicFactory creates from 0.
 */
package unnamed;

public abstract class ZeroConstants {
    public static final AtomicCounter zero = AtomicFactory.create(0);
}
