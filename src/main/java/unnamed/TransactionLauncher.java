/*
 * Composable content lambda that draws the request's name as text in the theme's bodyMedium style,
 * semi-bold when highPriority is set and normal otherwise, and passes delayMillis through to
 * ItemEditorViews.text. When the composer does not need to run the body, it skips the group
 * instead.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;

public final class TransactionLauncher implements Function2 {
    public final CategoryEntity request;
    public final boolean highPriority;
    public final long delayMillis;

    public TransactionLauncher(CategoryEntity categoryHolder, boolean highPriority, long delayMillis) {
        this.request = categoryHolder;
        this.highPriority = highPriority;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Only a value of 2 in the low two bits makes shouldCompose false: changed 2 or 6 gives
        // false, while 0, 1 or 3 gives true.
        boolean shouldCompose = (changed & 3) != 2;
        int flag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldCompose, flag)) {
            String label = this.request.name;
            TextStyle style = ((ThemeWrapper) composerImpl.consume(ThemeLocals.LOCAL_THEME)).typography.getBodyMedium();
            FontWeight color = this.highPriority ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal();
            ItemEditorViews.text(label, this.delayMillis, color, style, composerImpl, 0);
        } else {
            // Skipping leaves the text composed on an earlier pass in place.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
