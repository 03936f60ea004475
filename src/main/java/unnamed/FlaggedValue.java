/*
 * Pairs a mutable value with a boolean flag fixed at construction.
 */
package unnamed;

import java.io.Serializable;

public final class FlaggedValue {
    public Object value;
    public final boolean flag;

    public FlaggedValue(com.fasterxml.jackson.annotation.ObjectIdGenerator.IdKey value, int flagBits) {
        this.value = value;
        // Any non-zero bit pattern, for example 4 or -1, counts as true; only 0 gives false.
        flag = (flagBits != 0);
    }

    public FlaggedValue(boolean flag, Serializable value) {
        this.flag = flag;
        this.value = value;
    }
}
