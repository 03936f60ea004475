package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransactionLauncher implements Function2 {
    public final CategoryHolder request;
    public final boolean highPriority;
    public final long delayMillis;

    public TransactionLauncher(CategoryHolder categoryHolder, boolean highPriority, long delayMillis) {
        this.request = categoryHolder;
        this.highPriority = highPriority;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // shouldCompose is false only when the low two bits are 2. For example, changed 6 gives
        // false and changed 7 gives true.
        boolean shouldCompose = (changed & 3) != 2;
        int flag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldCompose, flag)) {
            String label = this.request.label;
            TypographyStyle style = ((ThemeWrapper) composerImpl.consume(ThemeLocals.LOCAL_THEME)).typography.getBodyMedium();
            // highPriority picks the emphasis colour, while delayMillis goes unchanged into Text's
            // third argument.
            TextColor color = this.highPriority ? TextColor.HIGH_EMPHASIS : TextColor.LOW_EMPHASIS;
            TextKt.Text(label, null, this.delayMillis, null, 0L, color, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 0, 0, 131002);
        } else {
            // When shouldExecute refuses, the rest of the group is skipped.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
