/*
 * Interface for objects whose enabled state can be switched on or off.
 */
package unnamed;

public interface Toggleable {
	void setEnabled(boolean enabled);
}
