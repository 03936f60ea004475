/*
 * Mutable record of one text edit. It holds a pre range and an original range, as start and end
 * offsets, plus a flag for whether the edit came from a hardware source. Equality, hashing and
 * toString all use those same five fields.
 */
package unnamed;

public final class TextChange {
    public int originalEnd;
    public int originalStart;
    public int preEnd;
    public int preStart;
    public boolean isFromHardwareSource;

    public TextChange(boolean isFromHardwareSource, int preStart, int preEnd, int originalStart, int originalEnd) {
        this.preStart = preStart;
        this.preEnd = preEnd;
        this.originalStart = originalStart;
        this.originalEnd = originalEnd;
        this.isFromHardwareSource = isFromHardwareSource;
    }

    /**
     * Two changes are equal only if all five fields match. Because the fields are mutable,
     * changing one after storing the object in a hashed collection means it can no longer be found
     * there.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextChange)) {
            return false;
        }
        TextChange other = (TextChange) obj;
        if (preStart != other.preStart) {
            return false;
        }
        if (preEnd != other.preEnd) {
            return false;
        }
        if (originalStart != other.originalStart) {
            return false;
        }
        if (originalEnd != other.originalEnd) {
            return false;
        }
        return isFromHardwareSource == other.isFromHardwareSource;
    }

    @Override
    public final int hashCode() {
        // Folds preStart, preEnd, originalStart and originalEnd in that order through hashCombine
        // with 31, then adds the boolean's hash. Since equals compares the same five fields, equal
        // objects always get equal hashes.
        return Boolean.hashCode(isFromHardwareSource) + TextUtils2.hashCombine(originalEnd, TextUtils2.hashCombine(originalStart, TextUtils2.hashCombine(preEnd, Integer.hashCode(preStart) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Prints with the prefix Change, for example Change(preStart=0, preEnd=3, originalStart=0,
        // originalEnd=2, isFromHardwareSource=false).
        return "Change(preStart=" + preStart + ", preEnd=" + preEnd + ", originalStart=" + originalStart + ", originalEnd=" + originalEnd + ", isFromHardwareSource=" + isFromHardwareSource + ")";
    }
}
