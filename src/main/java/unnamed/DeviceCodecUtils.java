/*
 * Static Android helpers. supportsPerformancePoint rates a codec's declared performance points
 * against a requested size and frame rate. It uses probeAvcDecoderLevel to decide, once, whether
 * an uncovered request is turned into 0, and caches that outcome in HashCodeUtils.avcSupportCache.
 * The remaining methods are one-line delegates to Android platform APIs for content capture,
 * accessibility, insets and notifications.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Insets;
import android.media.MediaCodecInfo;
import android.os.Build;
import android.view.ViewStructure;
import android.view.accessibility.AccessibilityManager;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.util.List;

public abstract class DeviceCodecUtils {
    /**
     * Returns 0 when the codec lists no performance points, 2 when a listed point covers i x i2 at
     * rate d, and 1 otherwise. The cached AVC probe outcome may turn a 1 into 0.
     */
    public static int supportsPerformancePoint(MediaCodecInfo.VideoCapabilities videoCapabilities, int i, int i2, double d) {
        MediaCodecInfo.VideoCapabilities.PerformancePoint performancePoint;
        List supportedPerformancePoints = videoCapabilities.getSupportedPerformancePoints();
        if (supportedPerformancePoints == null || supportedPerformancePoints.isEmpty()) {
            return 0;
        }
        GraphicsCompat.noOp();
        // The frame rate is truncated to int, so 29.97 becomes 29 before the coverage check.
        performancePoint = new MediaCodecInfo.VideoCapabilities.PerformancePoint(i, i2, (int) d);
        int i3 = 0;
        int i4 = 1;
        while (true) {
            if (i3 >= supportedPerformancePoints.size()) {
                break;
            }
            if (((MediaCodecInfo.VideoCapabilities.PerformancePoint) supportedPerformancePoints.get(i3)).covers(performancePoint)) {
                i4 = 2;
                break;
            }
            i3++;
        }
        // Probe the AVC decoders only while no outcome has been cached yet
        if (i4 == 1 && HashCodeUtils.avcSupportCache == null) {
            // The probe outcome is stored once in avcSupportCache. After that, every call reads
            // the cached outcome instead of probing again.
            int i5 = Build.VERSION.SDK_INT;
            boolean z = true;
            if (i5 < 37) {
                int iProbeAvcDecoderLevel = probeAvcDecoderLevel(true);
                // Below API 35 the cache becomes false only when probeAvcDecoderLevel(false)
                // returns 2 and the first probe does not return 1; on API 35 and 36 it becomes
                // false whenever the first probe is not 1. Example: API 34 with both probes
                // returning 2 stores false and returns the 1; API 36 with the first probe
                // returning 1 stores true and returns 0.
                if (i5 >= 35 ? iProbeAvcDecoderLevel != 1 : probeAvcDecoderLevel(false) == 2 && iProbeAvcDecoderLevel != 1) {
                    z = false;
                }
            } else {
                // On API 37 and above the outcome is false without any probing.
                z = false;
            }
            HashCodeUtils.avcSupportCache = z;
            if (z) {
                return 0;
            }
        }
        // Later calls land here with the cached outcome: an uncovered request becomes 0 when the
        // cache is true and stays 1 when it is false, and a covered request returns 2.
        return (i4 == 1 && Boolean.TRUE.equals(HashCodeUtils.avcSupportCache)) ? 0 : i4;
    }

    /**
     * Returns 2 if the first AVC decoder that declares performance points covers 1280x720 at 60,
     * and 1 if it declares points but none covers that. Returns 0 when no decoder declares any,
     * when the codec list is null or when a DecodingException is thrown. z is passed on to
     * DecoderSelector.selectDecoders.
     */
    public static int probeAvcDecoderLevel(boolean z) {
        try {
            FormatBuilder formatBuilder = new FormatBuilder();
            formatBuilder.codecs = MimeTypes.lookup("video/avc");
            FormatWrapper formatWrapperBuild = new FormatWrapper(formatBuilder);
            if (formatWrapperBuild.codecList == null) {
                return 0;
            }
            ImmutableArrayList immutableArrayListSelectDecoders = DecoderSelector.selectDecoders(formatWrapperBuild, z, false);
            // Decoders without video capabilities or without points are skipped; the first one
            // that has points decides the result.
            for (int i = 0; i < immutableArrayListSelectDecoders.length; i++) {
                DecoderInfo decoderInfo = (DecoderInfo) immutableArrayListSelectDecoders.get(i);
                MediaCodecInfo.VideoCapabilities videoCapabilities = ((DecoderInfo) immutableArrayListSelectDecoders.get(i)).codecInfo.getVideoCapabilities();
                if (videoCapabilities != null) {
                    List supportedPerformancePoints = videoCapabilities.getSupportedPerformancePoints();
                    if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
                        GraphicsCompat.noOp();
                        MediaCodecInfo.VideoCapabilities.PerformancePoint performancePoint = new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
                        for (int i2 = 0; i2 < supportedPerformancePoints.size(); i2++) {
                            if (((MediaCodecInfo.VideoCapabilities.PerformancePoint) supportedPerformancePoints.get(i2)).covers(performancePoint)) {
                                return 2;
                            }
                        }
                        return 1;
                    }
                }
            }
            return 0;
        } catch (DecodingException unused) {
            return 0;
        }
    }

    public static String getPackageName(Context context) {
        // Returns the op package name, not getPackageName().
        return context.getOpPackageName();
    }

    public static int getRecommendedTimeoutMillis(AccessibilityManager accessibilityManager, int i, int i2) {
        return accessibilityManager.getRecommendedTimeoutMillis(i, i2);
    }

    public static AutofillId newAutofillId(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long j) {
        return contentCaptureSession.newAutofillId(autofillId, j);
    }

    public static ViewStructure newVirtualViewStructure(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long j) {
        return contentCaptureSession.newVirtualViewStructure(autofillId, j);
    }

    public static void notifyViewAppeared(ContentCaptureSession contentCaptureSession, ViewStructure viewStructure) {
        contentCaptureSession.notifyViewAppeared(viewStructure);
    }

    public static void notifyViewDisappeared(ContentCaptureSession contentCaptureSession, AutofillId autofillId) {
        contentCaptureSession.notifyViewDisappeared(autofillId);
    }

    public static void notifyViewTextChanged(ContentCaptureSession contentCaptureSession, AutofillId autofillId, String str) {
        contentCaptureSession.notifyViewTextChanged(autofillId, str);
    }

    public static void notifyViewsDisappeared(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long[] jArr) {
        contentCaptureSession.notifyViewsDisappeared(autofillId, jArr);
    }

    /**
     * The arguments are in left, top, right, bottom order, as Insets.of takes them.
     */
    public static Insets insetsOf(int i, int i2, int i3, int i4) {
        return Insets.of(i, i2, i3, i4);
    }

    public static void setAllowContextualActions(Notification.Builder builder, boolean z) {
        // Controls whether the system may add generated contextual actions to the notification.
        builder.setAllowSystemGeneratedContextualActions(z);
    }

    public static void clearBubbleMetadata(Notification.Builder builder) {
        // Passing null removes any bubble metadata set on the builder.
        builder.setBubbleMetadata(null);
    }

    public static void disableActionContextual(Notification.Action.Builder builder) {
        builder.setContextual(false);
    }
}
