/*
 * Wraps a camera2 capture session. It submits single, burst and repeating capture requests, each
 * with a capture callback, and exposes the device bridge, the reprocessing input surface and
 * whether the session is closed.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public interface CameraCaptureSessionWrapper extends ResultListener2, AutoCloseable {
    boolean finalizeOutputs(List list);

    /**
     * Every submission method takes one CameraCaptureSession.CaptureCallback for its requests and
     * declares CameraAccessException; the burst variants take their requests as an ArrayList.
     */
    Integer capture(CaptureRequest captureRequest, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException;

    Integer captureBurst(ArrayList arrayList, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException;

    Integer setRepeatingRequest(CaptureRequest captureRequest, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException;

    Integer setRepeatingBurst(ArrayList arrayList, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException;

    CaptureSessionBridge getDevice();

    boolean isReprocessable();

    Surface getInputSurface();

    boolean isClosed();
}
