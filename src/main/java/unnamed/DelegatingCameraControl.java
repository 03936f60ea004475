/*
 * Presents a CaptureMetadata as a CameraResult by forwarding parameters, state, timestamp and a
 * converted flash state to it. It always reports a rotation of 0 and returns a fresh identity
 * Matrix on each getTransform call.
 */
package unnamed;

import android.graphics.Matrix;

public final class DelegatingCameraControl implements CameraResult{

	public final CaptureMetadata delegate;

	public DelegatingCameraControl(final CaptureMetadata delegate) {
		this.delegate = delegate;
	}

	@Override
	public void applyParams(CaptureParams captureParams) {
		delegate.applyParams(captureParams);
	}

	@Override
	public CaptureRequestTags getState() {
		return delegate.getState();
	}

	@Override
	public long getTimestamp() {
		return delegate.getTimestamp();
	}

	@Override
	public int getFlashState() {
		return delegate.getFlashState().toFlashState();
	}

	@Override
	public int getSensorRotation() {
		return 0;
	}

	@Override
	public Matrix getTransform() {
		return new Matrix();
	}
}
