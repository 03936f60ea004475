package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.jvm.functions.Function0;

/**
 * rememberSaveable as the hand-lowered Kotlin code calls it, with the composer handed on from
 * Java (Kotlin sees the library composable without it).
 */
public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, changed);
    }
}
