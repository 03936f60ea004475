package unnamed;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;

public final class AnimationRunner2 {
   public final FunctionPair owner;
   public final Object key;
   public final long durationNanos;
   public final Function0 onEnd;
   public final State valueState;
   public FloatTrack interpolator;
   public long startTime;
   public long lastFrame;
   public final MutableState running;

   public AnimationRunner2(Object initialValue, FunctionPair owner, FloatTrack interpolator, long startTime, Object key, long durationNanos, Function0 onEnd) {
      super();
      this.owner = owner;
      this.key = key;
      this.durationNanos = durationNanos;
      this.onEnd = onEnd;
      this.valueState = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
      this.interpolator = TrackCopies.copyOf(interpolator);
      this.startTime = startTime;
      // Starts at Long.MIN_VALUE, which is below any real frame time.
      this.lastFrame = Long.MIN_VALUE;
      this.running = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
   }

   /**
    * Clears the running flag before calling onEnd, so the callback sees the runner as stopped.
    */
   public final void finish() {
      this.running.setValue(Boolean.FALSE);
      this.onEnd.invoke();
   }
}
