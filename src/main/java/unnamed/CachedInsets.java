/*
 * Wraps platform WindowInsets and caches three inset kinds lazily, reading each from the inherited
 * platformInsets. Each getter converts the platform value with InsetValues.of on its first call
 * and stores it in a field. Later calls return that same stored object without querying the
 * platform again. Both constructors reset all three caches to null, so an instance built from
 * another CachedInsets starts with empty caches and reads its own platform insets. inset() returns
 * a newly wrapped holder and leaves this one unchanged, and setStableInsets does nothing.
 */
package unnamed;

import android.view.WindowInsets;

public class CachedInsets extends BaseInsets
{
    /**
     * A null value in any of the three cache fields means that inset kind has not been read yet.
     */
    public InsetValues systemGestureInsets;
    public InsetValues mandatorySystemGestureInsets;
    public InsetValues tappableElementInsets;

    public CachedInsets(final InsetsHolder rootWindowInsets, final CachedInsets consumed) {
        super(rootWindowInsets, consumed);
        this.systemGestureInsets = null;
        this.mandatorySystemGestureInsets = null;
        this.tappableElementInsets = null;
    }

    public CachedInsets(final InsetsHolder insetsCompat, final WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
        this.systemGestureInsets = null;
        this.mandatorySystemGestureInsets = null;
        this.tappableElementInsets = null;
    }

    @Override
    public InsetValues getMandatorySystemGestureInsets() {
        // The null check makes the conversion run once per instance, unless the platform value
        // itself converts to null.
        if (this.mandatorySystemGestureInsets == null) {
            this.mandatorySystemGestureInsets = InsetValues.of(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsets;
    }

    @Override
    public InsetValues getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = InsetValues.of(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }

    @Override
    public InsetValues getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = InsetValues.of(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }

    @Override
    public InsetsHolder inset(final int n, final int n2, final int n3, final int n4) {
        return InsetsHolder.wrapAttached(this.platformInsets.inset(n, n2, n3, n4), null);
    }

    @Override
    public void setStableInsets(final InsetValues insets) {
    }
}
