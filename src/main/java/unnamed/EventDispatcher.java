/*
 * Forwards every media event it receives to each registered listener, on that listener's own
 * executor. register and unregister change a LinkedHashMap under that map's lock and then
 * republish listenerSnapshot from MapUtils.copyOf. The event methods iterate only the volatile
 * snapshot and take no lock, so a listener added or removed during a dispatch affects later events
 * only. Each event is wrapped in a task or lambda and handed to the executor, so the calling
 * thread runs listener code only if an executor runs tasks inline.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function1;

public final class EventDispatcher implements MediaEventListener {

    /**
     * Maps each listener to its executor. It is guarded by its own monitor, and the event methods
     * read it only through listenerSnapshot.
     */
    public final LinkedHashMap registeredListeners;

    /**
     * Replaced as a whole on each change instead of being mutated, so the event methods can
     * iterate it without a lock. It starts empty, so events sent before any registration reach no
     * one.
     */
    public volatile Map listenerSnapshot;

    // ========================================================================
    // lifecycle
    // ========================================================================

    public EventDispatcher() {
        registeredListeners = new LinkedHashMap();
        listenerSnapshot = EmptyMapSingleton.INSTANCE;
    }

    // ========================================================================
    // listeners
    // ========================================================================

    public final void register(MediaEventListener listener, Executor2 executor) {
        // A duplicate registration throws IllegalStateException and leaves both maps unchanged.
        // The stored executor is later cast to java.util.concurrent.Executor, so it must be one.
        synchronized (registeredListeners) {
            if (registeredListeners.containsKey(listener)) {
                var message = "" + listener + " was already registered!";
                throw new IllegalStateException(message.toString());
            } else {
                registeredListeners.put(listener, executor);
                listenerSnapshot = MapUtils.copyOf((Map) registeredListeners);
            }
        }
    }

    public final void unregister(MediaEventListener listener) {
        // Removing a listener that is not registered still republishes the snapshot. Tasks already
        // handed to its executor still run.
        synchronized (registeredListeners) {
            registeredListeners.remove(listener);
            listenerSnapshot = MapUtils.copyOf((Map) registeredListeners);
        }
    }

    // ========================================================================
    // implementation of MediaEventListener
    // ========================================================================

    @Override
    public final void onOpen(StateStore p) {
        for (Map.Entry entry : (Set<Map.Entry>) listenerSnapshot.entrySet()) {
            var listener = (MediaEventListener) entry.getKey();
            Executor executor = (Executor) entry.getValue();
            // onOpen, onReset and onClose share ListenerEventTask and differ only in the byte tag:
            // 0, 1 and 2 respectively.
            executor.execute(new ListenerEventTask(listener, p, (byte) 0));
        }

    }

    @Override
    public final void onClose(StateStore p) {
        for (Map.Entry entry : (Set<Map.Entry>) listenerSnapshot.entrySet()) {
            var listener = (MediaEventListener) entry.getKey();
            Executor executor = (Executor) entry.getValue();
            executor.execute(new ListenerEventTask(listener, p, (byte) 2));
        }

    }

    @Override
    public final void onPosition(StateStore p, long newPosition) {
        for (Map.Entry entry : (Set<Map.Entry>) listenerSnapshot.entrySet()) {
            var listener = (MediaEventListener) entry.getKey();
            Executor executor = (Executor) entry.getValue();
            executor.execute(new LongValueTask((byte) 1, newPosition, listener, p));
        }

    }

    @Override
    public final void onSeekDone(StateStore p, long targetTime, int track, int actualFrame) {
        for (Map.Entry entry : (Set<Map.Entry>) listenerSnapshot.entrySet()) {
            var listener = (MediaEventListener) entry.getKey();
            Executor executor = (Executor) entry.getValue();
            // The lambda captures the four values when the event is dispatched; the listener call
            // itself happens later, on the listener's executor.
            executor.execute(() -> listener.onSeekDone(p, targetTime, track, actualFrame));
        }

    }

    @Override
    public final void onRangeChanged(StateStore p, long start, long end) {
        for (Map.Entry entry : (Set<Map.Entry>) listenerSnapshot.entrySet()) {
            var listener = (MediaEventListener) entry.getKey();
            Executor executor = (Executor) entry.getValue();
            executor.execute(() -> listener.onRangeChanged(p, start, end));
        }

    }

    @Override
    public final void onTrackChanged(StateStore p, long version, TrackInfo newTrack) {
        for (Map.Entry entry : (Set<Map.Entry>) listenerSnapshot.entrySet()) {
            var listener = (MediaEventListener) entry.getKey();
            Executor executor = (Executor) entry.getValue();
            // ListenerValueTask is shared with onFrameDecoded, with tag 1 here and 0 there.
            // ListenerDataTask splits onDataReceived and onBufferAdded the same way, with 0 and 1.
            executor.execute(new ListenerValueTask(listener, p, version, newTrack, (byte) 1));
        }

    }

    @Override
    public final void onReset(StateStore p) {
        for (Map.Entry entry : (Set<Map.Entry>) listenerSnapshot.entrySet()) {
            var listener = (MediaEventListener) entry.getKey();
            Executor executor = (Executor) entry.getValue();
            executor.execute(new ListenerEventTask(listener, p, (byte) 1));
        }

    }

    @Override
    public final void onDataReceived(StateStore p, long timestamp, MediaData newData) {
        for (Map.Entry entry : (Set<Map.Entry>) listenerSnapshot.entrySet()) {
            var listener = (MediaEventListener) entry.getKey();
            Executor executor = (Executor) entry.getValue();
            executor.execute(new ListenerDataTask(listener, p, timestamp, newData, (byte) 0));
        }

    }

    @Override
    public final void onBufferAdded(StateStore p, long timestamp, MediaData bufferAdded) {
        for (Map.Entry entry : (Set<Map.Entry>) listenerSnapshot.entrySet()) {
            var listener = (MediaEventListener) entry.getKey();
            Executor executor = (Executor) entry.getValue();
            executor.execute(new ListenerDataTask(listener, p, timestamp, bufferAdded, (byte) 1));
        }

    }

    @Override
    public final void onFrameDecoded(StateStore p, long index, DecodedFrame frame) {
        for (Map.Entry entry : (Set<Map.Entry>) listenerSnapshot.entrySet()) {
            var listener = (MediaEventListener) entry.getKey();
            Executor executor = (Executor) entry.getValue();
            executor.execute(new ListenerValueTask(listener, p, index, frame, (byte) 0));
        }

    }

    @Override
    public final void onInfo(Function1 data) {
        for (Map.Entry entry : (Set<Map.Entry>) listenerSnapshot.entrySet()) {
            MediaEventListener listener = (MediaEventListener) entry.getKey();
            Executor executor = (Executor) entry.getValue();
            // Only this event carries no StateStore; the same Function1 instance goes into every
            // listener's task.
            executor.execute(new ListenerCallbackTask(listener, data, (byte) 16));
        }

    }
}
