package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The body of ComposeUtils2.ThemedContent once the stored settings are read: the content in the
 * theme of the stored mode and contrast (ThemeComposables.ThemePicker). Kind 4 is the only kind
 * the program makes.
 */
public final class ThemedContentBody implements Function2 {
    public final ThemeSettings settings;
    public final ComposableLambdaImpl content;
    public final byte kind;

    public ThemedContentBody(ThemeSettings settings, ComposableLambdaImpl content, byte kind) {
        this.settings = settings;
        this.content = content;
        this.kind = kind;
    }

    /** o1 is the composer and o2 the changed bitmask. */
    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ThemeComposables.ThemePicker(settings.mode, settings.contrast, content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
