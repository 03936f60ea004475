/*
 * Print element holding a line count, with equality and hashing based on that count alone.
 */
package unnamed;

import com.sydelio.hardware.print.model.PrintElement;

public final class SpacerItem implements PrintElement {
    public final byte lines;

    public SpacerItem(int lines) {
        // The count is narrowed to a byte, so values above 127 wrap: 200 is stored, and returned
        // by lineCount, as -56.
        this.lines = (byte) lines;
    }

    public final int lineCount() {
        return this.lines;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SpacerItem) && this.lines == ((SpacerItem) obj).lines;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.lines);
    }

    @Override
    public final String toString() {
        return TextUtils2.concat("Spacer(lines=", this.lines, ")");
    }
}
