/*
 * Static wrappers that each make one Android platform call on an object the caller passes in. They
 * cover setters on a PlaybackMetrics.Builder, shaping a single space with TextRunShaper, building
 * a ScrollCaptureTarget for a compose view, and reading picture-in-picture stash state. They also
 * set the user-action requirement on installer session params, turn on classification in a text
 * selection request, and compare a LogSessionId with the none value. No state is kept, so the
 * methods can be called in any order.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.content.pm.PackageInstaller;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackMetrics;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.textclassifier.TextSelection;

import androidx.compose.ui.platform.AndroidComposeView;

public abstract class AndroidApiHelper {
    public static void applyVideoFramesPlayed(PlaybackMetrics.Builder builder, int framesPlayed) {
        builder.setVideoFramesPlayed(framesPlayed);
    }

    public static void applyNetworkBytesRead(PlaybackMetrics.Builder builder, long bytesRead) {
        builder.setNetworkBytesRead(bytesRead);
    }

    public static void applyStreamSource(PlaybackMetrics.Builder builder, int source) {
        builder.setStreamSource(source);
    }

    public static PositionedGlyphs shapeSpaceGlyphs(Paint paint) {
        // Shapes the one-character string " " over the range 0..1, using the same range as
        // context. It places the run at origin (0, 0), left-to-right, with the text settings of
        // the given paint.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0F, 0.0F, false, paint);
    }

    public static ScrollCaptureTarget createScrollCaptureTarget(AndroidComposeView view, Rect rect, Point point, ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(view, rect, point, callback);
    }

    public static void touchIsStashed(PictureInPictureUiState state) {
        state.isStashed();
    }

    public static void requireNoUserAction(PackageInstaller.SessionParams params) {
        params.setRequireUserAction(2);
    }

    public static void applyVideoFramesDropped(PlaybackMetrics.Builder builder, int framesDropped) {
        builder.setVideoFramesDropped(framesDropped);
    }

    public static void applyNetworkTransferDuration(PlaybackMetrics.Builder builder, long durationMillis) {
        builder.setNetworkTransferDurationMillis(durationMillis);
    }

    public static void enableTextClassification(TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }

    public static boolean isNoneSession(LogSessionId id) {
        // Because equals is called on id, a null id throws NullPointerException instead of
        // returning false.
        return id.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }
}
