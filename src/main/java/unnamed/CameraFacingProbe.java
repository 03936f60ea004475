/*
 * Checks through a CameraManager whether the device has a camera facing a given way, and runs as a
 * coroutine body. The mode byte picks the check: 0 looks for a camera whose LENS_FACING is 1
 * (back), and any other value looks for 0 (front). invoke builds a fresh instance through create,
 * which carries the same manager and mode over to the new continuation, and then runs
 * invokeSuspend with Unit. invokeSuspend never suspends and returns a boxed Boolean at once.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CameraFacingProbe extends SuspendLambda implements Function2<Object, Object, Object> {

    public final byte mode;
    public final CameraManager cameraManager;

    public CameraFacingProbe(CameraManager cameraManager, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.cameraManager = cameraManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        // Only mode 0 stays 0; every other mode becomes 1, which invokeSuspend handles in its
        // default branch.
        switch (mode) {
            case 0:
                return new CameraFacingProbe(cameraManager, continuation, (byte)0);
            default:
                return new CameraFacingProbe(cameraManager, continuation, (byte)1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;

        switch (mode) {
            case 0:
                return ((CameraFacingProbe) create(coroutineScope, continuation)).invokeSuspend(unit);
            default:
                return ((CameraFacingProbe) create(coroutineScope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        try {
            switch (mode) {
                case 0: {
                    ResultUtils.throwOnFailure(obj);

                    boolean hasBackCamera = false;
                    String[] cameraList = cameraManager.getCameraIdList();
                    cameraList.getClass();
                    // The loop stops at the first matching camera, and an empty id list leaves the
                    // result false. A camera whose LENS_FACING is null never counts as a match.
                    for (int i = 0, c = cameraList.length; i < c; ++i) {
                        CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraList[i]);
                        cameraCharacteristics.getClass();
                        Integer lensFacing = (Integer) cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                        if (lensFacing != null && lensFacing == 1) {
                            hasBackCamera = true;
                            break;
                        }
                    }

                    return hasBackCamera;
                }
                default: {
                    ResultUtils.throwOnFailure(obj);

                    boolean hasFrontCamera = false;
                    String[] cameraList = cameraManager.getCameraIdList();
                    cameraList.getClass();
                    for (int i = 0, c = cameraList.length; i < c; ++i) {
                        CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraList[i]);
                        cameraCharacteristics.getClass();
                        Integer lensFacing = (Integer) cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                        // 0 is the Android value for a front-facing lens, so any nonzero mode
                        // reports whether a front camera exists.
                        if (lensFacing != null && lensFacing == 0) {
                            hasFrontCamera = true;
                            break;
                        }
                    }

                    return hasFrontCamera;
                }
            }
        } catch (Throwable th) {
            // A failure from getCameraIdList or getCameraCharacteristics, checked or not, reaches
            // the caller as the original Throwable, not wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked camera exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
