/*
 * Abstract ScannerHandle subclass that adds no members of its own.
 */
package unnamed;

public abstract class ObservableBase extends ScannerHandle {
}
