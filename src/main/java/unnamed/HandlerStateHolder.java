/*
 * Three constructors fill the shared fields in different ways: from a settings object, from two
 * loopers plus a controller, or from parallel track arrays. update and post cast owner to
 * ControllerHolder and target to Handler2, so they work only on an instance built by the looper
 * constructor. update forwards changed integer values to a video player, and post hands runnables
 * to the target handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerStateHolder {
    public Object handlers;
    public final Object target;
    public int count;
    public Object currentValue;
    public Object owner;
    public Object lastValue;

    public final void update(Object value) {
        Object previous = this.currentValue;
        this.currentValue = value;
        // Equal values stop here, so the player is only prepared and notified on a real change;
        // the new value is already stored either way.
        if (previous.equals(value)) {
            return;
        }
        VideoPlayer videoPlayer = ((ControllerHolder) this.owner).player;
        ((Integer) previous).getClass();
        int intValue = (Integer) value;
        videoPlayer.prepare();
        Handler2 handler2 = videoPlayer.internalPlayer.handler;
        handler2.getClass();
        MessageWrapper wrapper = Handler2.obtain();
        // Message code 40 carries the new integer in arg1 to the player's internal handler.
        wrapper.message = handler2.handler.obtainMessage(40, intValue, 0);
        wrapper.sendToTarget();
        ListenerSet listenerSet = videoPlayer.listeners;
        listenerSet.send(21, new IntEvent(intValue));
    }

    public HandlerStateHolder(Settings2 settings) {
        settings.getClass();
        this.target = settings;
        this.currentValue = ArrayVehicleProperty.NULL_VEHICLE_PROPERTY_VALUE;
        this.lastValue = EmptyState.INSTANCE;
    }

    public HandlerStateHolder(Object value, Looper looper, Looper secondLooper, ControllerHolder controllerHolder) {
        this.target = new Handler2(new Handler(looper, null));
        this.handlers = new Handler2(new Handler(secondLooper, null));
        this.currentValue = value;
        this.lastValue = value;
        this.owner = controllerHolder;
    }

    public HandlerStateHolder(int[] target, TrackGroupList[] handlers, int[] owner, int[][][] currentValue, TrackGroupList lastValue) {
        this.target = target;
        this.handlers = handlers;
        this.currentValue = currentValue;
        this.owner = owner;
        this.lastValue = lastValue;
        this.count = target.length;
    }

    public final void post(Runnable runnable) {
        Handler2 handler2 = (Handler2) this.target;
        // Runnables are dropped once the looper's thread has died.
        if (!handler2.handler.getLooper().getThread().isAlive()) {
            return;
        }
        handler2.post(runnable);
    }
}
