package unnamed;

import com.sydelio.hardware.print.model.PrintElement;

/**
 * The kind number of a print element, in the order ReceiptLayout's renderer switches on them
 * (drawElement, measureElementHeight): text, label-value row, image, columns, block section,
 * divider, spacer, DataMatrix code; any other element is kind 8, which takes no room.
 */
public final class PrintElementKinds {

    private PrintElementKinds() {
    }

    public static int ordinalOf(PrintElement element) {
        if (element instanceof TextElement) return 0;
        if (element instanceof TextRow) return 1;
        if (element instanceof PrintImage) return 2;
        if (element instanceof Columns) return 3;
        if (element instanceof BlockSection) return 4;
        if (element instanceof DividerElement) return 5;
        if (element instanceof SpacerItem) return 6;
        if (element instanceof BarcodeBlock) return 7;
        return 8;
    }
}
