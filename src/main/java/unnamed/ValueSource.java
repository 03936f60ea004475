/*
 * Node callback that also hands out a single value through getValue.
 */
package unnamed;

public interface ValueSource extends NodeCallbackBase {
    public abstract Object getValue();
}
