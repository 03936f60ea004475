/*
 * Holds the state of one animation: an observable current value, a copy of the interpolator, the
 * start time, the last frame time and an observable running flag that starts true. finish clears
 * that flag before running the end callback, so observers of running see the stop before onEnd
 * does its work.
 */
package unnamed;

public final class AnimationRunner2 {
   public final FunctionPair owner;
   public final Object key;
   public final long durationNanos;
   public final Thunk2 onEnd;
   public final ObservableState valueState;
   public FloatTrack interpolator;
   public long startTime;
   public long lastFrame;
   public final ObservableState running;

   public AnimationRunner2(Object initialValue, FunctionPair owner, FloatTrack interpolator, long startTime, Object key, long durationNanos, Thunk2 onEnd) {
      super();
      this.owner = owner;
      this.key = key;
      this.durationNanos = durationNanos;
      this.onEnd = onEnd;
      this.valueState = ResultUtils.stateOf(initialValue);
      this.interpolator = TrackCopies.copyOf(interpolator);
      this.startTime = startTime;
      this.lastFrame = Long.MIN_VALUE;
      this.running = ResultUtils.stateOf(Boolean.TRUE);
   }

   public final void finish() {
      this.running.setValue(Boolean.FALSE);
      this.onEnd.invoke();
   }
}
