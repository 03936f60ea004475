/*
 * ReceiptUtils subclass carrying one mutable, publicly assignable item list.
 */
package unnamed;

import java.util.List;

public final class ItemListHolder extends ReceiptUtils {
    public List items;
}
