package unnamed;

import android.content.res.Resources;

import androidx.compose.runtime.Composer;

import java.util.Locale;

import kotlin.jvm.functions.Function2;

/**
 * Static helpers that the code calls under this name (only the members that the program's
 * compiled files call).
 */
public final class AbstractTokenBase {
    private AbstractTokenBase() {
    }

    /**
     * Shows content in the app language: a language tag pins it (the app's strings, compose
     * resources, are chosen by the default locale), a null tag follows the device language. The
     * content is keyed on the tag, so a change of language composes it afresh.
     */
    public static final void provideTag(String tag, Function2 content, Composer composer, int changed) {
        composer.startReplaceGroup(-1583911238);
        Locale locale = tag != null ? Locale.forLanguageTag(tag) : Resources.getSystem().getConfiguration().getLocales().get(0);
        if (!locale.equals(Locale.getDefault())) {
            Locale.setDefault(locale);
        }
        composer.startMovableGroup(-1583911237, tag);
        content.invoke(composer, Integer.valueOf(0));
        composer.endMovableGroup();
        composer.endReplaceGroup();
    }
}
