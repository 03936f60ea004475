/*
 * Static wrappers around Android framework calls on Context, accessibility nodes, events and
 * managers, Bitmap, ActivityOptions and text Layout. Each wrapper forwards directly to one
 * framework method, except getTextRangesForRect. That method first chooses a segment finder, then
 * asks the layout for the text range that a rectangle covers.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class ApiCompat {
    /**
     * Returns a context bound to device id i.
     */
    public static Context createDeviceContext(Context context, int i) {
        return context.createDeviceContext(i);
    }

    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    public static void getBoundsInWindow(AccessibilityNodeInfo accessibilityNodeInfo, Rect rect) {
        accessibilityNodeInfo.getBoundsInWindow(rect);
    }

    public static CharSequence getContainerTitle(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getContainerTitle();
    }

    public static int getDeviceId(Context context) {
        return context.getDeviceId();
    }

    /**
     * Granularity 1 builds a PlatformSegmentFinder over the layout text and the state's segment
     * boundaries. Any other value segments by grapheme clusters using the state's paint. The
     * returned array is whatever Layout.getRangeForRect reports for the segments the callback
     * accepts.
     */
    public static int[] getTextRangesForRect(TextLayoutState textLayoutState, RectF rectF, int i, DispatchLambda2 dispatchLambda2) {
        SegmentFinder graphemeClusterSegmentFinder;
        if (i == 1) {
            SegmentSource segmentSource = new SegmentSource(textLayoutState.layout.getText(), textLayoutState.segmentBoundaries(), (byte) 9);
            graphemeClusterSegmentFinder = new PlatformSegmentFinder(segmentSource);
        } else {
            graphemeClusterSegmentFinder = new GraphemeClusterSegmentFinder(textLayoutState.layout.getText(), textLayoutState.paint);
        }
        // The callback receives each candidate segment's bounds along with the query area, and its
        // result decides whether that segment is included.
        return textLayoutState.layout.getRangeForRect(rectF, graphemeClusterSegmentFinder, (segmentBounds, area) -> dispatchLambda2.invoke(segmentBounds, area));
    }

    /**
     * True when the bitmap carries a gainmap.
     */
    public static boolean hasGainmap(Bitmap bitmap) {
        return bitmap.hasGainmap();
    }

    public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isAccessibilityDataSensitive();
    }

    public static boolean isRequestFromAccessibilityTool(AccessibilityManager accessibilityManager) {
        return accessibilityManager.isRequestFromAccessibilityTool();
    }

    public static void setEventAccessibilityDataSensitive(AccessibilityEvent accessibilityEvent, boolean z) {
        accessibilityEvent.setAccessibilityDataSensitive(z);
    }

    /**
     * Sets the node's accessibility-data-sensitive flag, in the same way
     * setEventAccessibilityDataSensitive does for events.
     */
    public static void setAccessibilityDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo, boolean z) {
        accessibilityNodeInfo.setAccessibilityDataSensitive(z);
    }

    /**
     * Always passes false, which turns identity sharing off for the launch these options describe.
     */
    public static void disableShareIdentity(ActivityOptions activityOptions) {
        activityOptions.setShareIdentityEnabled(false);
    }
}
