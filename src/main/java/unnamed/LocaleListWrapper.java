/*
 * Wraps a LocaleHolder. Equality delegates to the holder's equals, while hashCode and toString
 * read its locale field.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper {
    public final LocaleHolder delegate;

    static {
        Locale[] locales = new Locale[0];
        new LocaleList(locales);
    }

    public LocaleListWrapper(LocaleHolder delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LocaleListWrapper) {
            LocaleHolder otherDelegate = ((LocaleListWrapper)other).delegate;
            return this.delegate.equals(otherDelegate);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Reads the locale field directly, so both the delegate and its locale must be non-null.
        return this.delegate.locale.hashCode();
    }

    @Override
    public final String toString() {
        return this.delegate.locale.toString();
    }
}
