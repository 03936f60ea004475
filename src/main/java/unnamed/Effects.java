package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The runtime's effects as the hand-lowered Kotlin code calls them: Kotlin sees a library
 * composable without its composer parameter, so these hand the composer on from Java.
 */
public final class Effects {
    private Effects() {
    }

    /** The composition's coroutine scope (rememberCoroutineScope without a context). */
    public static CoroutineScope createScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** LaunchedEffect keyed on one value. */
    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect keyed on one value, in the argument order of ScreenContent case 10. */
    public static void runEffect(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect keyed on two values. */
    public static void launchedEffect2(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** DisposableEffect keyed on one value (CommonUtils5.rememberHolder). */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** DisposableEffect keyed on two values (CommonUtils5.trackItems). */
    public static void disposableEffectWithKeys(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }
    /** The composition's coroutine scope, remembered by the caller (ScreenContent case 13). */
    public static CoroutineScope rememberScope(Composer composer) {
        return createScope(composer);
    }

    /** DisposableEffect keyed on one value, in the argument order of ScreenContent case 13. */
    public static void observeChanges(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }
}
