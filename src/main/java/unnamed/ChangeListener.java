/*
 * Callback type with one method, onChange, taking a ChangeEvent.
 */
package unnamed;

public interface ChangeListener {
    void onChange(ChangeEvent change);
}
