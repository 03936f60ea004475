/*
 * Computes an offset as the sum of bounds.c(), the rounded size read from sizeProvider, and the
 * offset of windowSize aligned against a zero-size box. The last usable size is remembered across
 * calls, starting at 0.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.ui.unit.Density;

public final class SizeOffsetModifier implements OffsetProvider {
    public final MillisSource sizeProvider;
    public long lastSize;
    public final AlignmentBase alignment;

    @Override
    public final long getOffset(long size, long windowSize, Density bounds, LayoutDirection layoutDirection) {
        long measuredSize = this.sizeProvider.getMillis();
        // an unspecified size falls back to the last known one
        if ((0x7fffffff7fffffffL & measuredSize) == 9205357640488583168L) {
            measuredSize = this.lastSize;
        }

        this.lastSize = measuredSize;
        long alignmentOffset = this.alignment.align(windowSize, 0L, layoutDirection);
        return IntOffsetValue.plus(IntOffsetValue.plus(bounds.c(), ComponentRef.round(measuredSize)), alignmentOffset);
    }

    public SizeOffsetModifier(AlignmentBase alignment, MillisSource sizeProvider) {
        super();
        this.alignment = alignment;
        this.sizeProvider = sizeProvider;
        this.lastSize = 0L;
    }
}
