package unnamed;

import com.sydelio.hardware.print.model.PrintElement;

/**
 * A scannable code printed as a square DataMatrix: its data, the widest it may print in dots (null
 * for no limit beyond the renderer's own) and its placement.
 */
public final class BarcodeBlock implements PrintElement {
    public final String data;
    public final Integer maxWidth;
    public final PrintElement.Alignment alignment;

    public BarcodeBlock(String data, Integer maxWidth, PrintElement.Alignment alignment) {
        this.data = data;
        this.maxWidth = maxWidth;
        this.alignment = alignment;
    }

    public final String getData() {
        return this.data;
    }

    public final Integer getMaxWidth() {
        return this.maxWidth;
    }

    public final PrintElement.Alignment getAlignment() {
        return this.alignment;
    }
}
