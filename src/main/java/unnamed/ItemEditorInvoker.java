/*
 * Adapts a two-argument function call into a call of the composable ItemEditorContent.ItemDetails.
 * The call passes on the category, item list, Uuid scope and callback captured at construction,
 * together with the Composer received as the first argument. Build an instance once with its
 * captured values; each invoke then repeats the same call with the current Composer.
 */
package unnamed;

import java.util.List;
import com.sydelio.feature.itemeditor.ItemEditorContent;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;

public final class ItemEditorInvoker implements Function2 {
    public final Function1 callback;
    public final CategoryEntity state;
    public final List items;
    public final Uuid scope;
    public final byte kind;

    public ItemEditorInvoker(CategoryEntity state, List items, Uuid scope, Function1 callback, int changed, byte kind) {
        this.kind = kind;
        this.state = state;
        this.items = items;
        this.scope = scope;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Both branches make the same call, so kind does not change what invoke does.
        switch (kind) {
            case 0:
                // The cast throws ClassCastException unless p1 is a Composer, and the check below
                // it throws unless p2 is a non-null Integer.
                Composer flags = (Composer) p1;
                ((Integer) p2).getClass();
                // Passes spreadBits(1) whatever p2 held, and always returns Unit.INSTANCE.
                ItemEditorContent.ItemDetails(this.state, this.items, this.scope, this.callback, flags, ComposeUtils2.spreadBits(1));
                return unit;
            default:
                Composer flags2 = (Composer) p1;
                ((Integer) p2).getClass();
                ItemEditorContent.ItemDetails(this.state, this.items, this.scope, this.callback, flags2, ComposeUtils2.spreadBits(1));
                return unit;
        }
    }
}
