// The type MeasureScopeProvider extends; its callers in the build call no member of it. Called by MeasureScopeProvider.
package unnamed;

public interface ScopeOwner {
}
