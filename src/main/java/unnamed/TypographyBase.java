/*
 * Abstract Compose modifier node and ValueSource whose subclasses share one static xz2 built with
 * tag 23.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public abstract class TypographyBase extends Modifier.Node implements ValueSource {
    public static final xz2 FORMATTER = new xz2((byte) 23);
}
