/*
 * Item subclass whose single shared constant passes -1 to Item.
 */
package unnamed;

public final class MinusOneValue extends Item {
    public static final MinusOneValue MINUS_ONE = new MinusOneValue(-1);

    public MinusOneValue(int i) {
        super(i);
    }
}
