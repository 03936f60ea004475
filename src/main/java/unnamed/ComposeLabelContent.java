/*
 * Composable lambda that captures every argument of a labeled field and, when invoked with a
 * Composer, forwards them all to CommonUtils3.labeledField. The captured values are fixed at
 * construction, so each invocation renders the same inputs and only the composer differs between
 * calls.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLabelContent implements Function2 {

    public final String title;

    public final String contentDescription;

    public final boolean key;

    public final MutableInteractionSource modifier;

    public final SingleArgLambda onClick;

    public final Function0 content;

    public final Function2 popup;

    public final Function2 border;

    public final TextStyle textColor;

    public final float size;

    public final Modifier fontSize;

    public final boolean iconEnd;

    public final int iconTint;

    public final byte text;

    /**
     * The last parameter is narrowed to a byte, so values above 127 wrap. For example, 200 is kept
     * as -56 and then reaches normalizeFlags as the defaults.
     */
    public ComposeLabelContent(String title, String contentDescription, boolean key, MutableInteractionSource modifier, SingleArgLambda onClick, Function0 content, Function2 popup, Function2 border, TextStyle textColor, float size, Modifier fontSize, boolean iconEnd, int iconTint, int text) {
        this.title = title;
        this.contentDescription = contentDescription;
        this.key = key;
        this.modifier = modifier;
        this.onClick = onClick;
        this.content = content;
        this.popup = popup;
        this.border = border;
        this.textColor = textColor;
        this.size = size;
        this.fontSize = fontSize;
        this.iconEnd = iconEnd;
        this.iconTint = iconTint;
        this.text = (byte)text;
    }

    /**
     * The incoming second argument is only null-checked through getClass. The flags passed on are
     * rebuilt from the stored iconTint with bit 0 forced on, and from the stored text byte, each
     * through ComposeUtils2.normalizeFlags.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer)composerObject;
        ((Integer)changedObject).getClass();
        int changed = ComposeUtils2.normalizeFlags(this.iconTint | 1);
        int defaults = ComposeUtils2.normalizeFlags(this.text);
        CommonUtils3.labeledField(this.title, this.contentDescription, this.key, this.modifier, this.onClick, this.content, this.popup, this.border, this.textColor, this.size, this.fontSize, this.iconEnd, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
