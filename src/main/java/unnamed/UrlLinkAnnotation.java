/*
 * A LinkAnnotation carrying a url string, optional styles and an optional listener. equals and
 * hashCode cover all three fields, with a null styles or listener counting as 0 in the hash, while
 * toString shows only the url.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class UrlLinkAnnotation extends LinkAnnotation {

    public final String url;
    public final LinkStyle styles;
    public final UrlLauncher listener;

    /**
     * Default-argument form: bit 2 of i drops the given styles, and the listener is always null
     * here. For example, i = 2 gives null styles and i = 0 keeps them.
     */
    public UrlLinkAnnotation(String url, LinkStyle linkInteractionListener, int i) {
        this(url, (i & 2) != 0 ? null : linkInteractionListener, null);
    }

    public UrlLinkAnnotation(String url,
                             LinkStyle styles,
                             UrlLauncher listener) {
        super();
        this.url = url;
        this.styles = styles;
        this.listener = listener;
    }

    @Override
    public final UrlLauncher getListener() {
        return this.listener;
    }

    @Override
    public final LinkStyle getStyles() {
        return this.styles;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // The instanceof test also returns false for null.
            if (!(other instanceof UrlLinkAnnotation)) {
                return false;
            } else {
                UrlLinkAnnotation that = (UrlLinkAnnotation) other;
                if (!Intrinsics.areEqual(this.url, that.url)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.styles, that.styles)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.listener, that.listener);
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // url must be non-null, because its hashCode is called directly.
        int urlHash = this.url.hashCode();
        int result = urlHash * 31;
        LinkStyle styles = this.styles;
        int listenerHash = 0;
        result = (result + (styles != null ? styles.hashCode() : 0)) * 31;
        UrlLauncher listener = this.listener;
        if (listener != null) {
            listenerHash = listener.hashCode();
        }

        return result + listenerHash;
    }

    @Override
    public final String toString() {
        // Two annotations with the same url but different styles or listener print alike, even
        // though equals tells them apart.
        return IndexMath.concat3("LinkAnnotation.Url(url=", this.url, ")");
    }

}
