/*
 * Shares a single CameraInfoBase instance, created when the interface initializes.
 */
package unnamed;

public interface DefaultHolder {
    CameraInfoBase DEFAULT = new CameraInfoBase((byte) 29);
}
