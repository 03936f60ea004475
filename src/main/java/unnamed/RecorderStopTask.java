/*
 * Runnable whose action depends on the mode byte: 1 calls DebugProbesImpl.b(), 0 and 2 do nothing,
 * and any other value logs a timeout warning under the tag Recorder. The second constructor
 * ignores its arguments and uses mode 0.
 */
package unnamed;

import java.util.Set;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;

public final class RecorderStopTask implements Runnable {

    public final byte mode;

    public RecorderStopTask(byte b) {
        mode = b;
    }

    public RecorderStopTask(ReceiveEvent receiveEvent, Set set) {
        mode = 0;
    }

    private final void releaseResources() {
    }

    private final void stopRecording() {
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        switch (mode) {
            case 0:
                break;
            case 1: {
                DebugProbesImpl.b();
                return;
            }

            case 2: {
                return;
            }

            // Only values other than 0, 1 and 2 reach this log line.
            default:
                LogFilter.log("Recorder", "The source didn't become non-streaming before timeout. Waited 1000ms");
        }

    }
}
