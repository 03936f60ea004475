/*
 * Turns capture events into the outcome of one deferred. A buffer-added event completes it with
 * null, and a decode failure fails it with a CaptureAbortException carrying the failure reason and
 * code 2. The info event fails it with code 3 as a closed-camera cancellation. Only the first
 * completion takes effect.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlin.jvm.functions.Function1;

public final class CameraCaptureCallback implements MediaEventListener {
    public final CompletableDeferred deferred;

    public CameraCaptureCallback(CompletableDeferred completableDeferred) {
        this.deferred = completableDeferred;
    }

    @Override
    public final void onBufferAdded(StateStore source, long timestamp, FrameInfo info) {
        this.deferred.complete(null);
    }

    @Override
    public final void onFrameDecoded(StateStore source, long timestamp, CaptureFailure failure) {
        this.deferred.completeExceptionally(new CaptureAbortException("Capture request failed with reason " + failure.getReason(), 2, null));
    }

    @Override
    public final void onInfo(Function1 event) {
        event.getClass();
        this.deferred.completeExceptionally(new CaptureAbortException("Capture request is cancelled because camera is closed", 3, null));
    }
}
