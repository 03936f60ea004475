/*
 * Holds a date pattern and its delimiter char. Field c is computed once in the constructor by
 * mta.K from the pattern, the delimiter as a one-character string, false and an empty string.
 */
package unnamed;

public final class uj2 {
    public final String a;
    public final char b;
    public final String c;

    public uj2(String pattern, char delimiter) {
        this.a = pattern;
        this.b = delimiter;
        this.c = mta.K(pattern, String.valueOf(delimiter), false, "");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof uj2)) {
            return false;
        }
        uj2 other = (uj2) obj;
        // equals and hashCode compare only a and b, never c.
        return this.a.equals(other.a) && this.b == other.b;
    }

    @Override
    public final int hashCode() {
        // For example, a pattern hash of 1 and a delimiter of '/' (47) give 31 + 47 = 78.
        return Character.hashCode(this.b) + (this.a.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DateInputFormat(patternWithDelimiters=" + this.a + ", delimiter=" + this.b + ")";
    }
}
