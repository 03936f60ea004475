/*
 * Value type for a clickable link annotation that pairs a string tag with a possibly null
 * LinkStyle, exposes them through b() and getTag(), and bases equality and hashing on both fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ClickableLinkAnnotation extends u66 {
    
    public final String tag;
    
    public final LinkStyle link;
    
    public ClickableLinkAnnotation(final String tag, final LinkStyle link) {
        this.tag = tag;
        this.link = link;
    }
    
    @Override
    public final LinkStyle b() {
        return link;
    }
    
    public final String getTag() {
        return tag;
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof ClickableLinkAnnotation) {
                final var it = (ClickableLinkAnnotation) other;
                if (tag.equals(it.tag) && Intrinsics.areEqual(link, it.link)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // The tag hash is multiplied by 31, the link hash (or 0 for a null link) is added, and the
        // total is multiplied by 31 again; a tag hashing to 1 with a null link gives 961.
        return (tag.hashCode() * 31 + (link != null ? link.hashCode() : 0)) * 31;
    }
    
    @Override
    public final String toString() {
        // Only the tag is printed; the link is left out of the string.
        return TextUtils2.concat3("LinkAnnotation.Clickable(tag=", this.tag, ")");
    }
}
