/*
 * Checked exception for a failed AudioTrack write, carrying the error code, a TrackFormat and
 * whether the write was blocking; the message is built from the code by StringConcat.join.
 */
package unnamed;

public final class AudioTrackWriteException extends Exception {
   public final boolean blocking;
   public final int errorCode;
   public final TrackFormat errorInfo;

   public AudioTrackWriteException(int errorCode, TrackFormat errorInfo, boolean blocking) {
      super(StringConcat.join(errorCode, "AudioTrack write failed: "));
      this.blocking = blocking;
      this.errorCode = errorCode;
      this.errorInfo = errorInfo;
   }
}
