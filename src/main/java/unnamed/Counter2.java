/*
 * A mutable, serializable int holder whose string form is just the count.
 */
package unnamed;

import java.io.Serializable;

public final class Counter2 implements Serializable {
    public int count;

    @Override
    public String toString() {
        return String.valueOf(this.count);
    }
}
