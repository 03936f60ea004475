/*
 * A loudness-codec update listener that hands back the given parameter bundle unchanged for every
 * codec.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Bundle;

public final class LoudnessListener
   implements LoudnessCodecController.OnLoudnessCodecUpdateListener {

   public final Bundle onLoudnessCodecUpdate(MediaCodec codec, Bundle bundle) {
      return bundle;
   }
}
