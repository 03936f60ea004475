/*
 * An EntryKey that also exposes a WeakEntry through getScope.
 */
package unnamed;

public interface ScopeProvider2 extends EntryKey {
    WeakEntry getScope();
}
