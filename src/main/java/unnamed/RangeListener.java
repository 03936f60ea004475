/*
 * Callback interface that receives a range as start and end integers.
 */
package unnamed;

public interface RangeListener {
    void onRange(int start, int end);
}
