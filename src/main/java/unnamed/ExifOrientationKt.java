/*
 * Reads the TIFF orientation from raw image bytes, and starts an image rotation on the IO
 * dispatcher when one is needed. readOrientation parses the bytes, narrows the orientation tag to
 * a short and maps it to a TiffOrientation. It returns null when there is no TIFF structure or no
 * tag, or when parsing throws.
 */
package unnamed;

import co.touchlab.kermit.Severity;

import com.ashampoo.kim.model.TiffOrientation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import co.touchlab.kermit.Logger;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.io.files.Path;

public abstract class ExifOrientationKt {
   public static final Logger LOG = Logger.Companion.withTag("ImageExif");

   public static final TiffOrientation readOrientation(byte[] bytes) {
      try {
         TiffStructure tiffStructure = ExifParser.parseTiff(bytes);
         if (tiffStructure != null) {
            Number orientationValue = tiffStructure.getTagValue(TiffTagIds.ORIENTATION);
            if (orientationValue != null) {
               short shortValue = orientationValue.shortValue();
               return TiffOrientationCompanion.fromValue((int) shortValue);
            }
         }
      } catch (Exception e) {
         Logger logger = LOG;
         String tag = logger.tag;
         Severity severity = Severity.Warn;
         // The parse failure is logged only if the logger's minimum severity is Warn or lower.
         if (logger.config.getMinSeverity().compareTo(severity) <= 0) {
            logger.log(severity, tag, "Couldn't read the image's metadata", e);
         }
      }
      return null;
   }

   public static final Object rotateImageIfNeeded(PageRotator rotator, Path source, int degrees, Path target, ContinuationImpl completion) {
      // number of quarter turns, normalized into 0..3
      int quarterTurns = Math.floorMod(degrees, 360) / 90;
      // With no turn and the same path there is nothing to do, so Unit is returned at once.
      if (quarterTurns != 0 || !CompareUtils.areEqual(target, source)) {
         Object result = BuildersKt.withContext(Dispatchers.getIO(), new PictureLabelOp(rotator, source, quarterTurns, target, null), completion);
         // The suspended marker is passed up so that the caller resumes later; any other result is
         // dropped in favour of Unit.
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
      }
      return Unit.INSTANCE;
   }
}
