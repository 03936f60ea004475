/*
 * Adapts a set of preference settings to Compose's two-argument function shape. The constructor
 * captures every argument, and each invoke hands them unchanged to Strings.render along with the
 * Composer it receives. Only the changed value is adjusted on each call, and the Integer argument
 * is read but its value is not used.
 */
package unnamed;

import java.util.List;

import me.zhanghai.compose.preference.ListPreferenceType;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

public final class ListPreferenceComposable implements Function2 {

    public final    Object                 value;
    public final    Function1        modifier;
    public final    List <?>               entries;
    public final    ComposableLambdaImpl        onSelect;
    public final    Modifier              shape;
    public final    boolean                enabled;
    public final    ComposableLambdaImpl        titleContent;
    public final    ComposableLambdaImpl        summaryContent;
    public final    ListPreferenceType     type;
    public final    Function3       dialogState;
    public final    ComposableLambdaImpl        dialogContent;
    /**
     * Not passed on as stored: invoke first sets its lowest bit and then runs it through
     * ComposeUtils2.spreadBits.
     */
    public final    int                    changed;
    public final    short                  flags;

    public ListPreferenceComposable (Object value, Function1 modifier, List <?> entries, ComposableLambdaImpl onSelect, Modifier shape, boolean enabled, ComposableLambdaImpl titleContent, ComposableLambdaImpl summaryContent, ListPreferenceType type, Function3 dialogState, ComposableLambdaImpl dialogContent, int changed, int flags) {
        this.value = value;
        this.modifier = modifier;
        this.entries = entries;
        this.onSelect = onSelect;
        this.shape = shape;
        this.enabled = enabled;
        this.titleContent = titleContent;
        this.summaryContent = summaryContent;
        this.type = type;
        this.dialogState = dialogState;
        this.dialogContent = dialogContent;
        this.changed = changed;
        // The cast keeps only the low 16 bits, so an argument of 0x10001 is stored as 1; callers
        // must pass values that fit in a short.
        this.flags = (short)flags;
    }

    @Override
    public final Object invoke (Object p1, Object p2) {
        final var composer = (Composer)p1;
        ((Integer)p2).intValue ();
        final var value = this.value;
        final var modifier = this.modifier;
        final var entries = this.entries;
        final var onSelect = this.onSelect;
        final var shape = this.shape;
        final var enabled = this.enabled;
        final var titleContent = this.titleContent;
        final var summaryContent = this.summaryContent;
        final var type = this.type;
        final var dialogState = this.dialogState;
        final var dialogContent = this.dialogContent;
        // Bit 0 is forced on before spreading, so a stored 0b100 enters spreadBits as 0b101; the
        // field itself is unchanged, so every call starts from the same value.
        final var changed = ComposeUtils2.spreadBits (this.changed | 0b1);
        Strings.render (value, modifier, entries, onSelect, shape, enabled, titleContent, summaryContent, type, dialogState, dialogContent, composer, changed, flags);
        return Unit.INSTANCE;
    }
}
