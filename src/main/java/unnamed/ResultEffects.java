package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;

/**
 * A screen's listener for the results handed back to it: while the screen is composed, every
 * result put under the key goes to the handler (a suspending function of the result).
 */
public final class ResultEffects {
    private ResultEffects() {
    }

    public static void collect(String key, ResultStore store, Function2 onResult, Composer composer, int changed) {
        composer.startReplaceGroup(-1366140395);
        // The effect restarts with a new key, store or handler; a result not yet taken stays in
        // the store for the restarted collector.
        boolean invalid = composer.changed(key) | composer.changed(store) | composer.changedInstance(onResult);
        Object collector = composer.rememberedValue();
        if (invalid || collector == Composer.Companion.getEmpty()) {
            collector = new ResultCollector(key, store, onResult);
            composer.updateRememberedValue(collector);
        }
        EffectsKt.LaunchedEffect(key, store, onResult, (Function2) collector, composer, 0);
        composer.endReplaceGroup();
    }
}
