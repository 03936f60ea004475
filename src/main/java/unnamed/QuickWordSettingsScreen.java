package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * Settings -> Quick words (QuickWordSettings.kt), as the hand-lowered route dispatcher calls it.
 * changed is the dispatcher's and is not handed on.
 */
public final class QuickWordSettingsScreen {
    private QuickWordSettingsScreen() {
    }

    public static void quickWordSettings(QuickWordStore model, Function0 onBack, Composer composer, int changed) {
        QuickWordSettingsKt.QuickWordSettingsContent(model, onBack, composer, 0);
    }
}
