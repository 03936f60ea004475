/*
 * Presents a char array as a CharSequence whose length is the public, changeable count, which
 * starts as the array length; subSequence and toString copy chars through CharSlices.asString.
 */
package unnamed;

public final class CharArrayView implements CharSequence {

  public final char[] chars;

  public int count;

  public CharArrayView(char[] chars) {
    this.chars = chars;
    this.count = chars.length;
  }

  @Override
  public final char charAt(int index) {
    return this.chars[index];
  }

  @Override
  public final int length() {
    return this.count;
  }

  @Override
  public final CharSequence subSequence(int start, int end) {
    int count = this.count;
    // Only end is clamped to count; start is passed through unchanged.
    return CharSlices.asString(this.chars, start, Math.min(end, count));
  }

  @Override
  public final String toString() {
    int count = this.count;
    return CharSlices.asString(this.chars, 0, count);
  }
}
