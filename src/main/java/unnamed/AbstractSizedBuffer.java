/*
 * Forwards both capacity constructors unchanged to SizedBufferBase and adds no behaviour of its
 * own.
 */
package unnamed;

public abstract class AbstractSizedBuffer extends SizedBufferBase {
    public AbstractSizedBuffer(int initialCapacity) {
        super(initialCapacity);
    }

    public AbstractSizedBuffer(int capInit, int capMax, byte mode) {
        super(capInit, capMax, mode);
    }
}
