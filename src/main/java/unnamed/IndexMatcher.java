/*
 * A range callback that records the first range containing `index` into matchStart and matchEnd.
 */
package unnamed;
import io.ktor.http.ContentType;

/**
 * Records the range that contains a given index.
 */
public final class IndexMatcher implements ContentType {
    /**
     * A value of -1 in both bounds means no covering range has been seen yet.
     */
    public int matchStart = -1;
    public int matchEnd = -1;
    public final int index;

    public IndexMatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object finish() {
        return this;
    }

    @Override
    public final boolean matches(final CharSequence chars, final int startIndex, final int endIndex, final CodepointTable codepoints) {
        // With index 5, range [3,7) is recorded and returns false, and [0,4) returns true. Range
        // [6,9) returns false without recording, since it starts past the index.
        if (startIndex <= index && index < endIndex) {
            matchStart = startIndex;
            matchEnd = endIndex;
            return false;
        }
        return endIndex <= index;
    }
}
