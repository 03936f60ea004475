package unnamed;

import android.text.SegmentFinder;

/**
 * Adapts androidx.compose.ui.text.android.selection.SegmentFinder to the platform SegmentFinder. All four queries pass the offset through
 * unchanged, so the boundary rules belong entirely to the delegate.
 */
public final class PlatformSegmentFinder extends SegmentFinder {
    
    public final androidx.compose.ui.text.android.selection.SegmentFinder delegate;

    public PlatformSegmentFinder(androidx.compose.ui.text.android.selection.SegmentFinder delegate) {
        super();

        this.delegate = delegate;
    }

    public final int nextEndBoundary(int offset) {
        return this.delegate.nextEndBoundary(offset);
    }

    public final int nextStartBoundary(int offset) {
        return this.delegate.nextStartBoundary(offset);
    }

    public final int previousEndBoundary(int offset) {
        return this.delegate.previousEndBoundary(offset);
    }

    public final int previousStartBoundary(int offset) {
        return this.delegate.previousStartBoundary(offset);
    }
}
