package unnamed;

/**
 * A camera's session as the camera repository hands it out; CameraConnection is the one that
 * serves snapshots to the image poller.
 */
public interface CameraSession2 {
}
