/*
 * Wraps another CameraQualityProvider and hides qualities that a registered VideoQualityQuirk
 * rules out for this camera. isResolutionSupported asks the delegate first, then maps the profile
 * id to a VideoQuality and scans the quirks. getSupportedQuality returns the delegate's profile
 * only when that check passes, and null otherwise.
 */
package unnamed;

import androidx.camera.core.internal.compat.quirk.SurfaceProcessingQuirk;
import androidx.camera.video.internal.compat.quirk.VideoQualityQuirk;

import java.util.HashMap;
import java.util.Iterator;

public final class SupportedVideoQualityChecker implements CameraQualityProvider {
  // Maps camcorder profile quality ids to video qualities
  public static final HashMap<Integer, VideoQuality> qualityByResolution =
      new HashMap<Integer, VideoQuality>();

  public final QuirkRegistry quirks;
  public final CaptureRequestState cameraInfo;
  public final CameraQualityProvider delegate;

  static {
    qualityByResolution.put(1, VideoQuality.HIGHEST);
    qualityByResolution.put(8, VideoQuality.UHD);
    qualityByResolution.put(6, VideoQuality.FHD);
    qualityByResolution.put(5, VideoQuality.HD);
    qualityByResolution.put(4, VideoQuality.SD);
    qualityByResolution.put(0, VideoQuality.LOWEST);
  }

  public SupportedVideoQualityChecker(CaptureRequestState cameraInfo,
                                      CameraQualityProvider delegate, QuirkRegistry quirks) {
    this.delegate = delegate;
    this.cameraInfo = cameraInfo;
    this.quirks = quirks;
  }

  @Override
  public final boolean isResolutionSupported(int i) {
    // A quality the delegate rejects is never re-enabled by this class.
    if (!this.delegate.isResolutionSupported(i)) {
      return false;
    }
    VideoQuality videoQuality = qualityByResolution.get(i);
    // Ids with no mapped quality, for example 2, skip the quirk scan and stay supported whenever
    // the delegate supports them.
    if (videoQuality == null) {
      return true;
    }
    // The scan returns false at the first quirk that matches and is not excused; if it runs out of
    // quirks, the quality stays supported.
    Iterator it = this.quirks.findAll(VideoQualityQuirk.class).iterator();
    while (true) {
      if (!it.hasNext()) {
        return true;
      }
      VideoQualityQuirk videoQualityQuirk = (VideoQualityQuirk) it.next();
      // Null entries from the registry are skipped.
      if (videoQualityQuirk != null && videoQualityQuirk.b(this.cameraInfo, videoQuality)) {
        // A quirk that is worked around by surface processing does not exclude the quality
        if (!(videoQualityQuirk instanceof SurfaceProcessingQuirk) || !((SurfaceProcessingQuirk) videoQualityQuirk).c()) {
          return false;
        }
      }
    }
  }

  @Override
  public final VideoProfile getSupportedQuality(int i) {
    // Checking here keeps an excluded quality from being returned even though the delegate could
    // supply a profile for it.
    if (!isResolutionSupported(i)) {
      return null;
    }
    return this.delegate.getSupportedQuality(i);
  }
}
