/*
 * Item subclass that only forwards an int size to Item's constructor.
 */
package unnamed;

public final class IntSizedContainer extends Item {

    public IntSizedContainer(int size) {
        super(size);
    }
}
