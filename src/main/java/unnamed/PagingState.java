/*
 * Immutable value that holds the loaded pages, an optional anchor position, the paging settings
 * and a leading placeholder count. It provides value-based equality, hashing and a readable
 * toString.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PagingState {
    public final List pages;
    public final Integer anchorPosition;
    public final PagingSettings config;
    public final int leadingPlaceholderCount;

    public PagingState(List pages, Integer anchorPosition, PagingSettings config, int leadingPlaceholderCount) {
        this.pages = pages;
        this.anchorPosition = anchorPosition;
        this.config = config;
        this.leadingPlaceholderCount = leadingPlaceholderCount;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof PagingState) {
            PagingState that = (PagingState)other;
            // Pages are compared with equals, and the nullable anchor with a null-safe check.
            // Config is compared by reference, so two equal-looking but distinct settings objects
            // make the states unequal.
            return this.pages.equals(that.pages) && Intrinsics.areEqual(this.anchorPosition, that.anchorPosition) && this.config == that.config && this.leadingPlaceholderCount == that.leadingPlaceholderCount;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The component hashes are summed without multipliers, and a null anchor adds 0. States
        // that are equal under equals still hash the same, because identical configs share one
        // hashCode.
        int hash = this.pages.hashCode();
        Integer anchor = this.anchorPosition;
        hash += anchor != null ? anchor.hashCode() : 0;
        return hash + this.config.hashCode() + Integer.hashCode(this.leadingPlaceholderCount);
    }

    @Override
    public String toString() {
        return "PagingState(pages=" + this.pages + ", anchorPosition=" + this.anchorPosition + ", config=" + this.config + ", leadingPlaceholderCount=" + this.leadingPlaceholderCount + ')';
    }
}
