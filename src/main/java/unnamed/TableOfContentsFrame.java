/*
 * An immutable CTOC frame holding an element id, ordered and top-level flags, child element ids
 * and sub-frames. equals compares all five, with the arrays compared element by element.
 */
package unnamed;

import java.util.Arrays;

/**
 * Table of contents frame ("CTOC").
 */
public final class TableOfContentsFrame extends MetadataFrame {
    /**
     * The ID of this TOC element
     */
    public final String elementId;

    public final boolean isOrdered;

    public final boolean isTopLevel;

    /**
     * Element IDs of the child elements
     */
    public final String[] childElementIds;

    /**
     * The sub frames
     */
    public final MetadataFrame[] subFrames;

    public TableOfContentsFrame(final String elementId, final boolean isOrdered, final boolean isTopLevel, final String[] childElementIds, final MetadataFrame[] subFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.isOrdered = isOrdered;
        this.isTopLevel = isTopLevel;
        this.childElementIds = childElementIds;
        this.subFrames = subFrames;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final TableOfContentsFrame that = (TableOfContentsFrame) o;
        // elementId's equals is called directly, so a null id throws NullPointerException.
        // Arrays.equals treats two null arrays as equal.
        return isOrdered == that.isOrdered && isTopLevel == that.isTopLevel && elementId.equals(that.elementId) && Arrays.equals(childElementIds, that.childElementIds) && Arrays.equals(subFrames, that.subFrames);
    }

    @Override
    public int hashCode() {
        // Only the flags and elementId feed the hash; it stays consistent with equals, since equal
        // frames share them, and frames that differ only in children collide. With isOrdered true
        // and isTopLevel false: 17 becomes 528, then 16368, then 507408 plus the id's hash.
        int result = 17;
        result = 31 * result + (isOrdered ? 1 : 0);
        result = 31 * result + (isTopLevel ? 1 : 0);
        result = 31 * result + elementId.hashCode();
        return result;
    }
}
