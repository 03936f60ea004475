/*
 * Answers which camera video qualities have a recording profile, builds that profile on first
 * request, and caches the result per quality, including null for qualities without one. getProfile
 * finds the first entry in qualityEntries with a matching value and walks its sizes in order. It
 * takes the first size that is in the lazily computed supported list and accepted by the H.264
 * encoder, using a bitrate fixed by quality and clamped to the encoder's range. The profile pairs
 * that video format with a single AAC audio format whose settings are the same for every quality.
 */
package unnamed;

import android.util.Size;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class ProfileSelector implements CameraQualityProvider {
   public final CaptureRequestState context;
   public final List qualityEntries;
   /**
    * Filled on the first getValue from ParseSelectorsAction, so the supported sizes are computed
    * at most once per selector.
    */
   public final Lazy supportedSizes;
   /**
    * Keys are quality ints. A stored null means the quality was already checked and has no
    * profile, which containsKey tells apart from a missing key.
    */
   public final LinkedHashMap cache;

   public ProfileSelector(CaptureRequestState context, List qualityEntries, VideoCapabilityLookup qualityCapabilities) {
      super();
      context.getClass();
      this.context = context;
      this.qualityEntries = qualityEntries;
      ParseSelectorsAction sizesAction = new ParseSelectorsAction(this, (byte)2);
      this.supportedSizes = LazyKt.lazy(sizesAction);
      this.cache = new LinkedHashMap();
   }

   public static VideoProfileSpec createVideoFormat(ProfileSelector selector, int width, int height, int bitrate) {
      // Width, height and bitrate are the only values that change per call; the MIME type is
      // always video/avc and every other argument is fixed.
      return new VideoProfileSpec(2, "video/avc", bitrate, 30, width, height, -1, 8, 0, 0);
   }

   @Override
   public boolean isQualitySupported(int quality) {
      return this.getProfile(quality) != null;
   }

   @Override
   public QualityProfile findProfiles(int quality) {
      return this.getProfile(quality);
   }

   public final QualityProfile getProfile(int quality) {
      Integer key = quality;
      LinkedHashMap cache = this.cache;
      // Checking containsKey instead of a null result lets cached nulls return without searching
      // again.
      if (cache.containsKey(key)) {
         return (QualityProfile)cache.get(key);
      }

      Iterator iterator = this.qualityEntries.iterator();
      Object match;
      while (true) {
         if (!iterator.hasNext()) {
            match = null;
            break;
         }

         match = iterator.next();
         VideoQuality entry = (VideoQuality)match;
         entry.getClass();
         if (entry.value == quality) {
            break;
         }
      }

      VideoQuality selected;
      // instanceof also turns a null match into a null selection, which skips the size loop.
      if (match instanceof VideoQuality) {
         selected = (VideoQuality)match;
      } else {
         selected = null;
      }

      VideoProfileSpec mainFormat;
      found: {
         if (selected != null) {
            for (Size size : (List<Size>)selected.sizes) {
               if (((List)this.supportedSizes.getValue()).contains(size)) {
                  int width = size.getWidth();
                  int height = size.getHeight();
                  int bitrate;
                  // The bitrate steps by quality: 40 Mbit/s for UHD, 10 for FHD, 4 for HD and 2
                  // for SD. Any other quality throws through ThrowHelper, and the return null runs
                  // only if that helper returns.
                  if (selected.equals(VideoQuality.UHD)) {
                     bitrate = 40000000;
                  } else if (selected.equals(VideoQuality.FHD)) {
                     bitrate = 10000000;
                  } else if (selected.equals(VideoQuality.HD)) {
                     bitrate = 4000000;
                  } else {
                     if (!selected.equals(VideoQuality.SD)) {
                        ThrowHelper.throwIllegalArgumentWithPrefix(selected, "Undefined bitrate for quality: ");
                        return null;
                     }

                     bitrate = 2000000;
                  }

                  mainFormat = createVideoFormat(this, width, height, bitrate);
                  EncoderCapabilities capabilities = VideoCapabilityLookup.forMimeType("video/avc");
                  // If no video/avc encoder exists or it rejects this size, the format is dropped
                  // and the loop tries the next size.
                  if (capabilities != null && capabilities.supportsSize(width, height)) {
                     Integer clamped = (Integer)capabilities.getBitrateRange().clamp(bitrate);
                     // When clamping changes the bitrate, the format is rebuilt with the clamped
                     // value; for example, FHD's 10000000 with an encoder range ending at 8000000
                     // is rebuilt at 8000000. A null from clamp throws NullPointerException at
                     // getClass.
                     if (clamped == null || clamped.intValue() != bitrate) {
                        clamped.getClass();
                        mainFormat = createVideoFormat(this, width, height, clamped);
                     }
                  } else {
                     mainFormat = null;
                  }

                  if (mainFormat != null) {
                     break found;
                  }
               }
            }
         }

         // Reached when no quality matched or no size passed both checks, so null is cached for
         // this quality.
         mainFormat = null;
      }

      ProfileBundle result = null;
      if (mainFormat != null) {
         result = ProfileBundle.create(
            60,
            2,
            CollectionsKt.listOf(new AudioProfileSpec(3, "audio/mp4a-latm", 96000, 44100, 1, 2)),
            CollectionsKt.listOf(mainFormat)
         );
      }

      cache.put(key, result);
      return result;
   }
}
