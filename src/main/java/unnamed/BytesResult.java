package unnamed;

/**
 * The outcome of fetching a camera snapshot (CameraConnection.fetchSnapshot): SuccessBytes with
 * the image bytes, or ErrorResult3 with the reason it failed.
 */
public abstract class BytesResult {
}
