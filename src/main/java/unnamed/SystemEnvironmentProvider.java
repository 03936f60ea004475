/*
 * A function reference to AppHelpers.getSystemEnvironment. Each invoke reads the current default
 * Locale and the system Resources configuration afresh and builds five qualifiers from them:
 * language, script, region, light or dark theme, and screen density. The theme is dark only when
 * the uiMode night bits show night mode. The density is the first bucket from LDPI upward whose
 * dpi is not below the device's densityDpi, capped at XXXHDPI.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import org.jetbrains.compose.resources.DensityQualifier;
import org.jetbrains.compose.resources.ThemeQualifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final
class SystemEnvironmentProvider
        extends FunctionReferenceImpl
        implements Function0 {

    /**
     * Shared instance used wherever the provider is needed.
     */
    public static final SystemEnvironmentProvider SYSTEM_ENVIRONMENT = new SystemEnvironmentProvider(0, AppHelpers.class, "getSystemEnvironment", "getSystemEnvironment()Lorg/jetbrains/compose/resources/ResourceEnvironment;", 1);

    public SystemEnvironmentProvider(int arity, java.lang.Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        Locale locale = Locale.getDefault();
        Configuration configuration = Resources.getSystem().getConfiguration();
        int i = 0;
        // night mode bits of uiMode
        if ((configuration.uiMode & 48) == 32) {
            i = 1;
        }
        int densityDpi = configuration.densityDpi;
        yu5 languageQualifier = new yu5(locale.getLanguage());
        ScriptQualifier scriptQualifier = new ScriptQualifier(locale.getScript());
        ib9 regionQualifier = new ib9(locale.getCountry());
        ThemeQualifier themeQualifier = i != 0 ? ThemeQualifier.DARK : ThemeQualifier.LIGHT;
        DensityQualifier densityQualifier = DensityQualifier.LDPI;
        // Each step moves up only if densityDpi is strictly above the current bucket. Example: 420
        // passes LDPI, MDPI, HDPI (240) and XHDPI (320) but not XXHDPI (480), so it stays XXHDPI;
        // exactly 240 stays HDPI.
        if (densityDpi > densityQualifier.getDpi()) {
            densityQualifier = DensityQualifier.MDPI;
            if (densityDpi > densityQualifier.getDpi()) {
                densityQualifier = DensityQualifier.HDPI;
                if (densityDpi > densityQualifier.getDpi()) {
                    densityQualifier = DensityQualifier.XHDPI;
                    if (densityDpi > densityQualifier.getDpi()) {
                        densityQualifier = DensityQualifier.XXHDPI;
                        if (densityDpi > densityQualifier.getDpi()) {
                            densityQualifier = DensityQualifier.XXXHDPI;
                        }
                    }
                }
            }
        }
        // The qualifiers are passed in the order language, script, region, theme, density.
        return new lf9(
                languageQualifier,
                scriptQualifier,
                regionQualifier,
                themeQualifier,
                densityQualifier
        );
    }
}
