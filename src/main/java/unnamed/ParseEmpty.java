/*
 * One shared INSTANCE stands for a blank formula; the private constructor allows no other.
 */
package unnamed;

/** A blank formula. */
public final class ParseEmpty implements ParseResult {
    public static final ParseEmpty INSTANCE = new ParseEmpty();

    private ParseEmpty() {
    }

    @Override
    public String toString() {
        return "ParseEmpty";
    }
}
