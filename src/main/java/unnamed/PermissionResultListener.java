/*
 * Callbacks that report whether a permission request was denied or granted.
 */
package unnamed;

public interface PermissionResultListener {
    void onPermissionDenied();

    void onPermissionGranted();
}
