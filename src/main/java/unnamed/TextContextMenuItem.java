/*
 * Immutable context menu entry made of a key, a label, an icon resource id and a one-argument
 * action.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class TextContextMenuItem
extends KeyedItem {
    public final String label;
    public final int leadingIconRes;
    public final Function1 action;

    public TextContextMenuItem(Object key, String label, int leadingIconRes, Function1 action) {
        super(key);
        this.label = label;
        this.leadingIconRes = leadingIconRes;
        this.action = action;
    }

    @Override
    public final String toString() {
        // The label is written in quotes; the icon id and the closing text go to
        // LocaleTag.appendAndFinish, and its result is returned.
        StringBuilder stringBuilder = new StringBuilder("TextContextMenuItem(key=");
        stringBuilder.append(this.key);
        stringBuilder.append(", label=\"");
        stringBuilder.append(this.label);
        stringBuilder.append("\", leadingIcon=");
        return LocaleTag.appendAndFinish(this.leadingIconRes, ")", stringBuilder);
    }
}
