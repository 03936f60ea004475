/*
 * A cursor over a string that reads it piece by piece. matchesAt tests the character at the
 * position, and accept, skipAll, consume and readDigits advance the position only when they
 * succeed. Running off the end does not throw; the tests just report no match.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class StringScanner {
  public final String text;
  public int position;

  public StringScanner(String text, int position) {
    this.text = text;
    this.position = position;
  }

  /**
   * A null text throws NullPointerException here, and the position starts at 0.
   */
  public StringScanner(String text, byte mode) {
    text.getClass();
    switch (mode) {
      case 1:
        this.text = text;
        return;
      default:
        this.text = text;
        return;
    }
  }

  public final boolean accept(Function1 predicate) {
    predicate.getClass();
      boolean pResult = matchesAt(predicate);
    if (pResult) {
      this.position++;
    }

    return pResult;
  }

  public final void skipAll(Function1 predicate) {
    // The loop advances once per matching character and stops at the first non-match or at the
    // end.
    if (!matchesAt(predicate)) return;

    do {
      this.position++;
    } while (matchesAt(predicate));
  }

    public final boolean consume(char expected) {
      if (this.position >= this.text.length() || this.text.charAt(this.position) != expected) {
          return false;
      }

      this.position++;
      return true;
  }
    /**
     * Reads exactly count ASCII digits as a decimal number, since ':' is the character after '9'.
     * With "123x" at position 0, readDigits(3) returns 123 and moves to 3, while readDigits(2) on
     * "1a" returns null and leaves the position as it was. No overflow check is made, so more than
     * nine digits can wrap.
     */
    public final Integer readDigits(int count) {
      int value = 0;
      if (this.position + count <= this.text.length()) {
          for (int n = 0; n < count; n++) {
              int ch = this.text.charAt(this.position + n);
              if (('0' <= ch && ch < ':')) {
                  value = value * 10 + (ch - '0');
              } else {
                  return null;
              }
          }
          this.position += count;
          int result = value;
          return result;
      } else {
          return null;
      }
  }

  public final boolean matchesAt(Function1 predicate) {
    predicate.getClass();

      boolean valueOfPositionInScanner;
    // A null predicate result fails the unboxing cast with NullPointerException.
    if (this.position >= this.text.length()
        || !(valueOfPositionInScanner = (boolean) predicate.invoke(this.text.charAt(this.position)))) {
        return false;
    }

      return valueOfPositionInScanner;
  }
}
