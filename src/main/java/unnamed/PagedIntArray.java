/*
 * Int array split into fixed-size blocks held in a list.
 */
package unnamed;

import java.util.ArrayList;

public final class PagedIntArray {
    // blocks of 768 ints each
    public ArrayList blocks;

    /**
     * Index 1000 reads block 1, slot 232.
     */
    public final int getValue(int index) {
        return ((int[]) blocks.get(index / 768))[index % 768];
    }

    public final void setValue(int i, int i2) {
        ((int[]) blocks.get(i / 768))[i % 768] = i2;
    }
}
