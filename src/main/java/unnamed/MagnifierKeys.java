/*
 * Declares one shared property key that names the magnifier's position in the root.
 */
package unnamed;

public abstract class MagnifierKeys {
    public static final PropertyDescriptor magnifierPositionInRoot = new PropertyDescriptor("MagnifierPositionInRoot");
}
