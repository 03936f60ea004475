/*
 * An immutable pair of paragraph options, a font-padding flag and an emoji-support match mode int,
 * with value equality over both. DEFAULT and the no-argument constructor both give padding off and
 * mode 0.
 */
package unnamed;

public final class PlatformParagraphStyle {
    public static final PlatformParagraphStyle DEFAULT = new PlatformParagraphStyle(0, false);
    public final boolean includeFontPadding;
    public final int emojiSupportMatch;

    public PlatformParagraphStyle() {
        this.includeFontPadding = false;
        this.emojiSupportMatch = 0;
    }

    /**
     * The int comes first and the boolean second, the reverse of the field order, so swapped call
     * sites still compile only if the types match.
     */
    public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
        this.emojiSupportMatch = emojiSupportMatch;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformParagraphStyle)) {
            return false;
        }
        PlatformParagraphStyle platformParagraphStyle = (PlatformParagraphStyle) obj;
        if (this.includeFontPadding != platformParagraphStyle.includeFontPadding) {
            return false;
        }
        if (this.emojiSupportMatch != platformParagraphStyle.emojiSupportMatch) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is the padding flag's hash times 31 plus the mode's hash, so equal styles hash
        // alike.
        return Integer.hashCode(this.emojiSupportMatch) + (Boolean.hashCode(this.includeFontPadding) * 31);
    }

    public final String toString() {
        // The mode is shown through EmojiMatchFormatter rather than as a raw int.
        String emojiMatch = EmojiMatchFormatter.format(this.emojiSupportMatch);
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + emojiMatch + ")";
    }
}
