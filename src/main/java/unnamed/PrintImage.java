/*
 * Print element holding image bytes and an alignment. hashCode and toString also include two fixed
 * values, 0.5 and 280, which toString labels as a maximum width fraction and a maximum pixel
 * width; these are the same for every instance.
 */
package unnamed;

import com.sydelio.hardware.print.model.PrintElement;

import java.util.Arrays;

public final class PrintImage implements PrintElement {

    public final byte[] imageData;
    public final PrintElement.Alignment alignment;

    public PrintImage(byte[] imageData, PrintElement.Alignment alignment) {
        this.imageData = imageData;
        this.alignment = alignment;
    }

    public byte[] getImageData() {
        return this.imageData;
    }

    public PrintElement.Alignment getAlignment() {
        return this.alignment;
    }


    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PrintImage) {
                PrintImage imagePrintElement = (PrintImage) obj;
                // The arrays are compared through Objects2.equal and the alignments with ==.
                if (Objects2.equal(this.imageData, imagePrintElement.imageData) && this.alignment == imagePrintElement.alignment) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }


    public int hashCode() {
        // A 31-multiplier chain over the array's content hash, the alignment's hash,
        // Float.hashCode(0.5f) and 280; the last two never vary, so they add the same amount to
        // every hash.
        return ((((((Arrays.hashCode(this.imageData) * 31) + this.alignment.hashCode()) * 31) + Float.hashCode(0.5f)) * 31) + 280);
    }


    public String toString() {
        // Prints the byte count rather than the bytes, so a 1024-byte image shows as
        // "imageData=1024 bytes".
        return "Image(imageData=" + this.imageData.length + " bytes, alignment=" + this.alignment + ", maxWidthFraction=" + 0.5f + ", maxWidthPx=" + 280 + ")";
    }
}
