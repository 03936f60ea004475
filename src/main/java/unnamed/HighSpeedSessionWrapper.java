/*
 * Capture session wrapper that keeps the constrained high-speed session it was built with.
 * unwrapAs hands that session back when exactly that type is requested; every other type falls
 * through to the superclass lookup.
 */
package unnamed;

import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession;
import android.os.Handler;
import kotlin.reflect.KClass;

/**
 * Session wrapper that also exposes the underlying
 * {@code CameraConstrainedHighSpeedCaptureSession} when asked for that type.
 */
public final class HighSpeedSessionWrapper extends CameraCaptureSessionImpl {

    public final CameraConstrainedHighSpeedCaptureSession highSpeedSession;

    public HighSpeedSessionWrapper(
            CameraDevice2 camera2Device,
            CameraConstrainedHighSpeedCaptureSession highSpeedSession,
            StateCallback executor,
            Handler handler) {
        super(camera2Device, highSpeedSession, executor, handler);
        // Java requires the super call to come first, so these null checks run only after the
        // superclass has received the arguments.
        camera2Device.getClass();
        executor.getClass();
        handler.getClass();
        this.highSpeedSession = highSpeedSession;
    }

    @Override
    public Object unwrapAs(KClass klass) {
        klass.getClass();
        KClass target = Reflection.factory.b(
                CameraConstrainedHighSpeedCaptureSession.class);
        if (klass.equals(target)) {
            return highSpeedSession;
        }
        return super.unwrapAs(klass);
    }
}
