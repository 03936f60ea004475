/*
 * Holds two capture timeouts of five and two seconds, built once at class load, and a composable
 * helper that remembers a DeviceCameraState. The helper reads the local owner, observes its
 * lifecycle state when the owner is a LifecycleOwner, and builds the camera state only when
 * nothing is remembered yet. On later recompositions it returns the remembered instance.
 */
package unnamed;

import com.sydelio.ui.camera.CaptureMode;

import kotlin.time.DurationUnit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

public abstract class CaptureDefaults {
    public static final long longTimeout;
    public static final long shortTimeout;

    static {
        ProfileInstallerSupport profileInstallerSupport = DurationValue.companion;
        DurationUnit durationUnit = DurationUnit.SECONDS;
        longTimeout = ComposableLambdas.durationOfInt(5, durationUnit);
        shortTimeout = ComposableLambdas.durationOfInt(2, durationUnit);
    }

    public static final DeviceCameraState rememberCaptureState(CaptureHost captureHost, CaptureMode captureMode, CaptureOptions captureOptions, boolean z, boolean z2, Composer composer2) {
        // Null check on captureMode: a null mode throws before the composer is read.
        captureMode.getClass();
        ProvidedLocal ownerLocal = LocalProviders.localOwner;
        ComposerImpl recorder = (ComposerImpl) composer2;
        Object owner = recorder.consume(ownerLocal);
        LifecycleOwner scopeProvider;
        // An owner that is not a LifecycleOwner gives a null state to observe.
        if (owner instanceof LifecycleOwner) {
            scopeProvider = (LifecycleOwner) owner;
        } else {
            scopeProvider = null;
        }
        MutableState observedState = ComposeHelpers.observe(scopeProvider != null ? scopeProvider.state() : null, recorder);
        Object objR = recorder.rememberedValue();
        // The state is built only when the slot is empty, so changed host, mode, options or flags
        // on recomposition do not replace the remembered instance.
        if (objR == ComposerEmpty.EMPTY) {
            int qualityMode;
            // BEST_QUALITY maps to quality mode 0 and LOWEST_LATENCY maps to 2; any other mode
            // goes to Unreachable.fail().
            switch (captureMode) {
                case BEST_QUALITY:
                    qualityMode = 0;
                    break;
                case LOWEST_LATENCY:
                    qualityMode = 2;
                    break;
                default:
                    Unreachable.fail();
                    return null;
            }
            ActionCallback actionCallback = new ActionCallback(observedState, (byte) 2);
            DeviceCameraState deviceCameraState = new DeviceCameraState(captureHost, qualityMode, captureOptions, z, z2, actionCallback);
            recorder.updateRememberedValue(deviceCameraState);
            objR = deviceCameraState;
        }
        return (DeviceCameraState) objR;
    }
}
