/*
 * Holds a single CacheArgs value that is set once at construction.
 */
package unnamed;

public final class DelegateHolder2 {
    public final CacheArgs args;

    public DelegateHolder2(CacheArgs args) {
        this.args = args;
    }
}
