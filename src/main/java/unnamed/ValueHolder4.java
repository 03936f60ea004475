/*
 * Serializable mutable holder whose toString delegates to String.valueOf, printing "null" when
 * value is null.
 */
package unnamed;

import java.io.Serializable;

public final class ValueHolder4 implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
