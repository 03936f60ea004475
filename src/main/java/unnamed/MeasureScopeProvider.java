/*
 * A scope owner that can also supply a measure scope handle.
 */
package unnamed;

public interface MeasureScopeProvider extends ScopeOwner {
   ScopeHandle getMeasureScope();
}
