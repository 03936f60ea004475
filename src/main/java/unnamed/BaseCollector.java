/*
 * Abstract base whose two constructors both pass 0 to the superclass.
 */
package unnamed;

public abstract class BaseCollector extends com.google.common.collect.b {
    public BaseCollector(int i) {
        super(0);
    }

    public BaseCollector() {
        super(0);
    }
}
