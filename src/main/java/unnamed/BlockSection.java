package unnamed;

import com.sydelio.hardware.print.model.PrintElement;
import java.util.List;

/**
 * Blocks of text elements (ReceiptLayout, kind 4): on a document, side by side in widths shared by
 * the column weights; on a receipt, one under another.
 */
public final class BlockSection implements PrintElement {
    private final List rows;
    private final List<Float> columnWeights;

    public BlockSection(List<List<TextElement>> rows, List<Float> columnWeights) {
        this.rows = new java.util.ArrayList<>(rows);
        this.columnWeights = columnWeights;
    }

    public final List getRows() {
        return rows;
    }

    public final List<Float> getColumnWeights() {
        return columnWeights;
    }
}
