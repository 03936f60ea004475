/*
 * Immutable record of an index and a timestamp within a playback timeline.
 */
package unnamed;

public final class TimedItem {
   public final PlaybackTimeline timeline;
   public final int index;
   public final long timestamp;

   public TimedItem(PlaybackTimeline timeline, int index, long timestamp) {
      super();
      this.timeline = timeline;
      this.index = index;
      this.timestamp = timestamp;
   }
}
