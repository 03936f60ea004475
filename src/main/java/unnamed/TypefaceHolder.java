/*
 * Holds an already-loaded Typeface as a ValueHolder2 value that is marked resolved from
 * construction and never changes.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceHolder implements ValueHolder2 {
    public final Object value;
    public final boolean resolved;

    public TypefaceHolder(Typeface typeface) {
        this.value = typeface;
        this.resolved = true;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
