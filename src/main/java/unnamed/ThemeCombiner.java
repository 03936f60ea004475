package unnamed;

import com.sydelio.ui.common.locale.Language;
import com.sydelio.ui.designsystem.theme.ThemeContrast;
import com.sydelio.ui.designsystem.theme.ThemeMode;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

/**
 * Combines the stored "theme_mode", "theme_contrast" and "language" settings (each an entry's
 * name, lowercased, as the settings screen stores it) into the ThemeSettings the theme root
 * applies. A setting that is absent, or names no entry, reads as the default: AUTO, STANDARD,
 * SYSTEM.
 */
public final class ThemeCombiner extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public Object mode;
    public Object contrast;
    public Object language;

    public ThemeCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    /** A fresh instance is made per call, so that runs share no state. */
    @Override
    public final Object invoke(Object mode, Object contrast, Object language, Object continuation) {
        ThemeCombiner combiner = new ThemeCombiner(4, (Continuation) continuation);
        combiner.mode = mode;
        combiner.contrast = contrast;
        combiner.language = language;
        return combiner.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return new ThemeSettings(entry(ThemeMode.values(), (String) mode, ThemeMode.AUTO),
                entry(ThemeContrast.values(), (String) contrast, ThemeContrast.STANDARD),
                entry(Language.values(), (String) language, Language.SYSTEM));
    }

    private static <T extends Enum<T>> T entry(T[] entries, String stored, T fallback) {
        for (T entry : entries) {
            if (entry.name().equalsIgnoreCase(stored)) {
                return entry;
            }
        }
        return fallback;
    }
}
