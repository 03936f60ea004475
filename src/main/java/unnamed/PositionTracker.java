/*
 * Watches whether playback has reached the end of the current item and schedules handler message 3
 * so the check runs again. While the player stays at or past the end without changing period,
 * window or position index, it posts a ProgressEvent once intervalMs has passed since that state
 * was first seen. Otherwise it arms message 3 for the remaining time, scaled by playback speed.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.Timeline;
import java.util.Objects;

public final class PositionTracker {
    public final ComponentHolder dependencies;
    public final int intervalMs;
    /**
     * These fields record the state when the end was first reached; the next call compares against
     * them to tell whether anything moved.
     */
    public boolean isTracking;
    public long lastUpdateMs;
    public Object lastPeriod;
    public int lastWindow;
    public int lastPosition;

    public PositionTracker(ComponentHolder deps, int intervalMs) {
        this.dependencies = deps;
        this.intervalMs = intervalMs;
    }

    public final void updatePositionTracking() {
        final Timeline.Period period = (Timeline.Period)this.dependencies.period;
        final Handler2 messageHandler = (Handler2)this.dependencies.handler;
        final Controller player = (Controller)this.dependencies.controller;
        Timeline timeline = player.getTimeline();
        // An empty timeline gives no period uid, so the period branch below is skipped.
        Object periodUid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(player.getCurrentPeriodIndex());
        int windowIndex = player.getWindowIndex();
        int positionIndex = player.getPositionIndex();
        long position = player.getCurrentPosition();
        long duration = -9223372036854775807L;
        // With a known period and window index -1, the window position is made period-relative,
        // and the period's microsecond values are converted to ms for the comparison below.
        if (periodUid != null && windowIndex == -1) {
            timeline.getPeriodByUid(periodUid, period);
            position -= AudioUtil.usToMs(period.positionInWindowUs);
            duration = AudioUtil.usToMs(period.durationUs);
        } else if (windowIndex != -1) {
            duration = player.getDuration();
        }
        boolean shouldTrackPosition;
        // Tracking requires player state 3, playWhenReady and a suppression reason of 0; refresh
        // is called before suppressionReason is read.
        if (player.getPlaybackState() == 3 && player.getPlayWhenReady()) {
            player.refresh();
            shouldTrackPosition = player.playbackInfo.suppressionReason == 0;
        } else {
            shouldTrackPosition = false;
        }
        // duration keeps its initial sentinel when no duration is known, and this branch then
        // never runs.
        if (shouldTrackPosition && duration != -9223372036854775807L && position >= duration) {
            ((ClockSource)this.dependencies.handlerFactory).getClass();
            long currentTime = SystemClock.elapsedRealtime();
            // An unchanged state keeps its original start time, so the event is posted only after
            // intervalMs has passed since the end was first reached.
            if (this.isTracking && Objects.equals(periodUid, this.lastPeriod) && windowIndex == this.lastWindow && positionIndex == this.lastPosition) {
                if (currentTime - this.lastUpdateMs >= intervalMs) {
                    ((EventSink)this.dependencies.eventSink).queue.post(new Dispatch(2,
                        new ProgressEvent(3, this.intervalMs), 1003));
                }
                return;
            }
            this.isTracking = true;
            this.lastUpdateMs = currentTime;
            this.lastPeriod = periodUid;
            this.lastWindow = windowIndex;
            this.lastPosition = positionIndex;
            // Cancelling first leaves at most one message 3 queued.
            messageHandler.cancel(3);
            messageHandler.handler.sendEmptyMessageDelayed(3, this.intervalMs);
        } else {
            messageHandler.cancel(3);
            if (shouldTrackPosition && duration != -9223372036854775807L) {
                player.refresh();
                float playbackSpeed = player.playbackInfo.playbackParameters.speed;
                // Real time left is the media time left divided by speed, rounded up. Example:
                // duration 10000, position 9000, speed 2.0 gives 500 ms, while speed 0.5 gives
                // 2000.
                int nextMessageDelay = (int)Math.ceil((duration - position) / playbackSpeed);
                messageHandler.handler.sendEmptyMessageDelayed(3, nextMessageDelay);
            }
            // Cleared so that reaching the end again starts a fresh interval.
            this.isTracking = false;
        }
    }
}
