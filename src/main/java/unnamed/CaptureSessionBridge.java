/*
 * Declares the camera2 capture-session operations a caller can drive: building request builders,
 * submitting single, batch, burst, repeating and reprocess requests, aborting, finishing
 * configuration and handling device close. Submission methods report their outcome through a
 * boolean result. abortCapture, createCaptureRequest, createRequestFromResult and startRepeating
 * also declare CameraAccessException.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.List;

public interface CaptureSessionBridge extends ResultListener2 {
   void abortCapture(int var1) throws CameraAccessException;

   boolean captureBatch(List var1, BatchCallback var2);

   boolean captureBurst(ArrayList var1, androidx.camera.camera2.pipe.compat.b var2);

   CaptureRequest.Builder createCaptureRequest(int var1) throws CameraAccessException;

   /**
    * Starts a request from an earlier TotalCaptureResult, the input camera2 uses for reprocess
    * capture requests.
    */
   CaptureRequest.Builder createRequestFromResult(TotalCaptureResult var1) throws CameraAccessException;

   boolean createReprocessableSession(InputConfiguration var1, ArrayList var2, androidx.camera.camera2.pipe.compat.b var3);

   void finishConfiguration();

   String getId();

   boolean reprocess(ReprocessRequest var1, ArrayList var2, androidx.camera.camera2.pipe.compat.b var3);

   /**
    * Both signals are possible here: a false result or a thrown CameraAccessException.
    */
   boolean startRepeating(RepeatingRequest var1) throws CameraAccessException;

   boolean submitBurstList(ArrayList var1, androidx.camera.camera2.pipe.compat.b var2);

   boolean submitRequest(SessionConfigData var1);

   void onDeviceClosed();
}
