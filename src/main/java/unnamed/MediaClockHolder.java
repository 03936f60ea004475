/*
 * Serves two roles through the same loosely typed fields, so what a field holds depends on how the
 * instance is used. As a ClockSink it answers position queries from a renderer clock attached once
 * by attachClock, or else from its own ClockState. As a builder it gathers values under keys into
 * a LinkedHashMap, with putPending consuming a key set beforehand in pendingKey and flatten
 * choosing whether repeated keys collect into a list; appendToList reuses the mediaClock field as
 * an ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MediaClockHolder implements ClockSink {
    public final Object clockState;
    public boolean hasOwnClock;
    public boolean flatten;
    public Object mediaClock;
    public Object values;
    public Object pendingKey;

    public MediaClockHolder(PlayerThread playerThread) {
        this.pendingKey = playerThread;
        ClockState clockState = new ClockState();
        clockState.playbackPosition = PlaybackPosition.DEFAULT;
        this.clockState = clockState;
        this.hasOwnClock = true;
    }

    @Override // unnamed.ClockSink
    public final void setPlaybackPosition(PlaybackPosition playbackPosition) {
        // The attached clock takes the position first, and its reported position, not the
        // requested one, is what the local ClockState records.
        ClockSink mediaClock = (ClockSink) this.mediaClock;
        if (mediaClock != null) {
            mediaClock.setPlaybackPosition(playbackPosition);
            playbackPosition = ((ClockSink) this.mediaClock).getPlaybackPosition();
        }
        ((ClockState) this.clockState).setPlaybackPosition(playbackPosition);
    }

    @Override // unnamed.ClockSink
    public final long getPositionUs() {
        // Without its own clock the holder needs an attached one; getClass throws
        // NullPointerException when mediaClock is null.
        if (this.hasOwnClock) {
            return ((ClockState) this.clockState).getPositionUs();
        }
        ClockSink mediaClock = (ClockSink) this.mediaClock;
        mediaClock.getClass();
        return mediaClock.getPositionUs();
    }

    @Override // unnamed.ClockSink
    public final boolean hasSkippedSilence() {
        if (this.hasOwnClock) {
            return false;
        }
        ClockSink mediaClock = (ClockSink) this.mediaClock;
        mediaClock.getClass();
        return mediaClock.hasSkippedSilence();
    }

    @Override // unnamed.ClockSink
    public final PlaybackPosition getPlaybackPosition() {
        ClockSink mediaClock = (ClockSink) this.mediaClock;
        // An attached clock wins here even when hasOwnClock is true.
        return mediaClock != null ? mediaClock.getPlaybackPosition() : ((ClockState) this.clockState).playbackPosition;
    }

    /**
     * Repeated keys collect their values: storing 1 then 2 under "a" leaves [1, 2], and a third
     * value 3 is appended to give [1, 2, 3]; a stored value that is itself a List gets later
     * values added into it.
     */
    public final void putMulti(Object obj, String str) {
        Map map = (Map) this.values;
        if (map == null) {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            this.values = linkedHashMap;
            linkedHashMap.put(str, obj);
            return;
        }
        Object objPut = map.put(str, obj);
        if (objPut != null) {
            if (objPut instanceof List) {
                ((List) objPut).add(obj);
                ((LinkedHashMap) this.values).put(str, objPut);
                return;
            }
            ArrayList arrayList = new ArrayList();
            arrayList.add(objPut);
            arrayList.add(obj);
            ((LinkedHashMap) this.values).put(str, arrayList);
        }
    }

    public final void putPending(Object obj) {
        String str = (String) this.pendingKey;
        str.getClass();
        // Cleared before storing so each key is used for one value only; a null key throws at
        // getClass.
        this.pendingKey = null;
        if (this.flatten) {
            putMulti(obj, str);
            return;
        }
        Map linkedHashMap = (Map) this.values;
        if (linkedHashMap == null) {
            linkedHashMap = new LinkedHashMap();
            this.values = linkedHashMap;
        }
        linkedHashMap.put(str, obj);
    }

    public final void appendToList(Object obj) {
        ArrayList arrayList = (ArrayList) this.mediaClock;
        if (arrayList == null) {
            arrayList = new ArrayList();
            this.mediaClock = arrayList;
        }
        arrayList.add(obj);
    }

    public final void attachClock(MediaSource mediaSource) throws ExoPlaybackException {
        ClockSink mediaClockJ = mediaSource.getMediaClock();
        // A source with no clock, or the clock already attached, is a no-op; a second distinct
        // clock raises ExoPlaybackException instead.
        if (mediaClockJ == null || mediaClockJ == this.mediaClock) {
            return;
        }
        if (this.mediaClock != null) {
            throw new ExoPlaybackException(2, new IllegalStateException("Multiple renderer media clocks enabled."), 1000);
        }
        this.mediaClock = mediaClockJ;
        this.values = mediaSource;
        ((RendererClock) mediaClockJ).setPlaybackPosition(((ClockState) this.clockState).playbackPosition);
    }

    public MediaClockHolder(MediaClockHolder mediaClockHolder) {
        this.clockState = mediaClockHolder;
        this.hasOwnClock = false;
        this.flatten = false;
    }

    public MediaClockHolder(MediaClockHolder mediaClockHolder, boolean z) {
        this.clockState = mediaClockHolder;
        this.hasOwnClock = true;
        this.flatten = z;
    }
}
