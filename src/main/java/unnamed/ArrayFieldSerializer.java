/*
 * Serializes an array for a reflected field. In mode 1 it writes the array length, then the
 * elements as a list; every other mode, including the mode 0 set by the single-argument
 * constructor, defers to the base handler.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Objects;

public final class ArrayFieldSerializer extends MethodHandlerBase {
    public final byte mode;

    public ArrayFieldSerializer(Field field, boolean z, byte b) {
        super(field, z);
        this.mode = b;
    }

    @Override
    public final void handleArray(Object[] objArr) {
        switch (this.mode) {
            case 1:
                // Throws NullPointerException on a null array before the length is written.
                objArr.getClass();
                writeLength(objArr.length);
                writeElements(ArrayHelpers.toList(objArr));
                break;
            default:
                super.handleArray(objArr);
                break;
        }
    }

    public ArrayFieldSerializer(Field field) {
        super(Objects.requireNonNull(field), true);
        this.mode = (byte) 0;
    }
}
