/*
 * toString describes an inRange matcher whose bounds are char codes 65 and 90, each escaped with
 * unicodeEscape.
 */
package unnamed;

public final class UpperAlphaMatcher extends BaseCharMatcher {
    @Override
    public final String toString() {
        return "CharMatcher.inRange('" + AbstractCharEscaper.unicodeEscape((char) 65) + "', '" + AbstractCharEscaper.unicodeEscape((char) 90) + "')";
    }
}
