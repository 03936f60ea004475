/*
 * applyDefault requires a SheetHostImpl; any other implementation fails the cast with
 * ClassCastException.
 */
package unnamed;

public interface SheetHost {
    static void applyDefault(SheetHost sheetHost) {
        SheetHostImpl impl = (SheetHostImpl) sheetHost;
        impl.c(false, true, 8);
    }
}
