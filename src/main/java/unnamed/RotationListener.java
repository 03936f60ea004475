// Told the new rotation of the display that hosts a view; DisplayRotationListener calls it from onDisplayChanged.
package unnamed;

public interface RotationListener {
    void onRotationChanged(int rotation);
}
