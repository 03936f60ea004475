package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ComposeUtils2.ThemedContent: composes it again with the same settings and
 * content. Kind 0 is stored while the settings are still being read, kind 1 once they were
 * applied; both run the same body.
 */
public final class ThemedContentUpdate implements Function2 {
    public final SettingsRepository settingsRepository;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final byte kind;

    public ThemedContentUpdate(SettingsRepository settingsRepository, ComposableLambdaImpl content, int changed, byte kind) {
        this.settingsRepository = settingsRepository;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        ComposeUtils2.ThemedContent(settingsRepository, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
