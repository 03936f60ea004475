/*
 * Interface for the measuring, output preparation, duration and support queries on LayoutChild
 * values and packed integer arrays; callers supply MeasureContext where required.
 */
package unnamed;
import androidx.compose.ui.layout.MeasureResult;

public interface TrackCapabilityProbe {
    void prepareOutput(int capacity, int[] elementSizes, int[] writeHead, MeasureContext scope);

    long computeDuration(int windowStart, int windowEnd, int matrixStride, boolean countSetBits);

    MeasureResult createBuffers(LayoutChild[] frequencyBands, MeasureContext $this$createBuffers, int[] postProcessors, int level, int levelCount, int[] modulation, int interferenceLevel, int interferenceLevelCount, int packetCount);

    /**
     * Support levels are returned as plain ints whose meaning is set by implementations.
     */
    int getFormatSupport(LayoutChild format);

    int getAdaptiveSupport(LayoutChild mimeType);
}
