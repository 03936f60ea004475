/*
 * Modifier node that ignores its state when asked for a value: getValue always returns one shared
 * ConstantValue built from 0, whatever ValueElement the node holds.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ValueElement;

public final class EmptyValueSource extends Modifier.Node implements ValueSource {
    /**
     * One instance is shared by every node, so all callers receive the identical object.
     */
    public static final ConstantValue EMPTY = new ConstantValue(0);
    public final ValueElement source;

    public EmptyValueSource(ValueElement source) {
        super();
        this.source = source;
    }

    @Override
    public final Object getValue() {
        return EMPTY;
    }
}
