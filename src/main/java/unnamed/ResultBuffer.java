/*
 * Pairs a mutable int index with a list of items that starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultBuffer
{
    public int index;
    public final ArrayList<Object> items;

    public ResultBuffer(int index) {
        this.index = index;
        this.items = new ArrayList<>(0);
    }
}
