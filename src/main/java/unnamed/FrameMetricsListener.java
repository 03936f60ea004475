/*
 * Records per-frame timing from the platform's frame metrics callback into histograms held by a
 * FrameMetricsCollector. Each flag bit set in trackingFlags selects one FrameMetrics value and a
 * fixed slot in the collector's SparseIntArray array, and addDurationItem records the value there.
 * Bits that are cleared leave their slots unchanged.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

public final class FrameMetricsListener implements Window.OnFrameMetricsAvailableListener {
    public final FrameMetricsCollector collector;

    public FrameMetricsListener(FrameMetricsCollector collector) {
        this.collector = collector;
    }

    @Override
    public final void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int i) {
        FrameMetricsCollector metricsCollector = this.collector;
        // trackingFlags is read again on every frame, so changing it affects the next callback.
        // For example, flags = 5 records only the total duration into slot 0 and the
        // layout/measure duration into slot 2.
        int flags = metricsCollector.trackingFlags;
        if ((flags & 1) != 0) {
            // Metric 8 is FrameMetrics.TOTAL_DURATION. In the checks that follow, the slot index
            // matches the bit position, not the metric id.
            FrameMetricsCollector.addDurationItem(((SparseIntArray[]) metricsCollector.metrics)[0], frameMetrics.getMetric(8));
        }
        if ((flags & 2) != 0) {
            FrameMetricsCollector.addDurationItem(((SparseIntArray[]) metricsCollector.metrics)[1], frameMetrics.getMetric(1));
        }
        if ((flags & 4) != 0) {
            FrameMetricsCollector.addDurationItem(((SparseIntArray[]) metricsCollector.metrics)[2], frameMetrics.getMetric(3));
        }
        if ((flags & 8) != 0) {
            FrameMetricsCollector.addDurationItem(((SparseIntArray[]) metricsCollector.metrics)[3], frameMetrics.getMetric(4));
        }
        if ((flags & 16) != 0) {
            FrameMetricsCollector.addDurationItem(((SparseIntArray[]) metricsCollector.metrics)[4], frameMetrics.getMetric(5));
        }
        // The 64 check comes before the 32 check, but each bit writes its own slot, so their order
        // does not change the result.
        if ((flags & 64) != 0) {
            FrameMetricsCollector.addDurationItem(((SparseIntArray[]) metricsCollector.metrics)[6], frameMetrics.getMetric(7));
        }
        if ((flags & 32) != 0) {
            FrameMetricsCollector.addDurationItem(((SparseIntArray[]) metricsCollector.metrics)[5], frameMetrics.getMetric(6));
        }
        if ((flags & 128) != 0) {
            FrameMetricsCollector.addDurationItem(((SparseIntArray[]) metricsCollector.metrics)[7], frameMetrics.getMetric(0));
        }
        if ((flags & 256) != 0) {
            FrameMetricsCollector.addDurationItem(((SparseIntArray[]) metricsCollector.metrics)[8], frameMetrics.getMetric(2));
        }
    }
}
