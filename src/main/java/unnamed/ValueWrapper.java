/*
 * Passes its item to QuotedValueBase; the ItemHolder overload then throws if the item is null.
 */
package unnamed;

public final class ValueWrapper extends QuotedValueBase {
    public ValueWrapper(ItemHolder item) {
        super(item);
        item.getClass();
    }

    public ValueWrapper(Object item) {
        super(item);
    }
}
