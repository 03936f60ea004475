/*
 * Immutable pair of a stream spec map and a maximum supported frame rate, with value equality,
 * hashing and a readable toString.
 */
package unnamed;

import java.util.Map;

public final class StreamSpecQueryResult {
   public final Map streamSpecs;
   public final int maxSupportedFrameRate;

   public StreamSpecQueryResult(Map streamSpecs, int maxSupportedFrameRate) {
      this.streamSpecs = streamSpecs;
      this.maxSupportedFrameRate = maxSupportedFrameRate;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof StreamSpecQueryResult)) {
            return false;
         } else {
            StreamSpecQueryResult that = (StreamSpecQueryResult)other;
            // The maps are compared with Map.equals, so two results with the same entries in
            // different map instances are equal.
            return this.streamSpecs.equals(that.streamSpecs) && this.maxSupportedFrameRate == that.maxSupportedFrameRate;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // An empty map (hash 0) with a rate of 30 hashes to 0 * 31 + 30 = 30.
      return this.streamSpecs.hashCode() * 31 + Integer.hashCode(this.maxSupportedFrameRate);
   }

   @Override
   public final String toString() {
      return "StreamSpecQueryResult(streamSpecs=" + this.streamSpecs + ", maxSupportedFrameRate=" + this.maxSupportedFrameRate + ')';
   }
}
