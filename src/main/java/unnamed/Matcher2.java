/*
 * One method taking a SerialValue, text and an index, returning Object.
 */
package unnamed;

public interface Matcher2 {
    public Object match(SerialValue value, CharSequence text, int index);
}
