/*
 * Tracks display frame timing through Choreographer vsync callbacks, storing the latest frame time
 * and the frame interval in fields from FrameSyncBase. start registers for display changes and
 * posts one vsync callback. Each onVsync records the timing and schedules a TaskRunnable2 500 ms
 * later on the shared handler, replacing any earlier one. A change to display 0 clears the handler
 * and requests a fresh vsync. stop reverses both registrations and resets the two fields to the
 * same sentinel used for an unknown interval.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.Choreographer;

public final class DisplayVsyncListener extends FrameSyncBase implements Choreographer.VsyncCallback {
    public final Handler handler;

    public DisplayVsyncListener(Choreographer choreographer, DisplayManager displayManager) {
        super(choreographer, displayManager);
        this.handler = AudioUtil.createHandler(null);
    }

    @Override // unnamed.FrameSyncBase
    public final void start() {
        // The display listener gets its own handler from AudioUtil.createHandler rather than the
        // shared field.
        Handler handler = AudioUtil.createHandler(null);
        this.displayManager.registerDisplayListener(this, handler);
        Choreographer choreographer = this.choreographer;
        // Removing the callback before posting keeps at most one vsync callback queued when start
        // is called twice.
        choreographer.removeVsyncCallback(this);
        choreographer.postVsyncCallback(this);
    }

    @Override // unnamed.FrameSyncBase
    public final void stop() {
        this.displayManager.unregisterDisplayListener(this);
        this.handler.removeCallbacksAndMessages(null);
        this.choreographer.removeVsyncCallback(this);
        // Both timing fields go back to the sentinel, so readers cannot use values from before the
        // stop.
        this.lastFrameTimeNanos = -9223372036854775807L;
        this.frameIntervalNanos = -9223372036854775807L;
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayChanged(int i) {
        // Only display id 0, the default display, restarts vsync tracking; other display ids are
        // ignored.
        if (i == 0) {
            this.handler.removeCallbacksAndMessages(null);
            Choreographer choreographer = this.choreographer;
            choreographer.removeVsyncCallback(this);
            choreographer.postVsyncCallback(this);
        }
    }

    public final void onVsync(Choreographer.FrameData frameData) {
        long frameTimeNanos;
        this.lastFrameTimeNanos = frameData.getFrameTimeNanos();
        Choreographer.FrameTimeline[] frameTimelines = frameData.getFrameTimelines();
        // With fewer than two timelines there is nothing to subtract, so the interval is marked
        // unknown.
        if (frameTimelines.length < 2) {
            frameTimeNanos = -9223372036854775807L;
        } else {
            // The interval is the gap between the first two expected presentation times; for
            // example, 17,666,666 ns minus 1,000,000 ns gives 16,666,666 ns.
            long expectedPresentationTimeNanos = frameTimelines[1].getExpectedPresentationTimeNanos() - frameTimelines[0].getExpectedPresentationTimeNanos();
            // A zero gap would be a meaningless interval, so it is replaced with the unknown
            // sentinel.
            if (expectedPresentationTimeNanos == 0) {
                expectedPresentationTimeNanos = -9223372036854775807L;
            }
            frameTimeNanos = expectedPresentationTimeNanos;
        }
        this.frameIntervalNanos = frameTimeNanos;
        Handler handler = this.handler;
        // Clearing the handler first means only the task from the latest vsync stays pending.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new TaskRunnable2(this, (byte) 23), 500L);
    }
}
