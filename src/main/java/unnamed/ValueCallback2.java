/*
 * Two-argument callback that takes a value and a scope.
 */
package unnamed;

public interface ValueCallback2 {
    void accept(Object obj, Object scope);
}
