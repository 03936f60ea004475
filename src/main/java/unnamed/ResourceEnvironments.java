/*
 * Builds a ResourceEnv inside composition from the primary locale, the dark-theme flag and the
 * screen density. The result is remembered in a replace group and rebuilt only when one of those
 * three inputs changes. The locale supplies the language, script and region qualifiers, and the
 * density is bucketed into a single qualifier.
 */
package unnamed;

import java.util.Locale;

import org.jetbrains.compose.resources.DensityQualifier;
import org.jetbrains.compose.resources.ThemeQualifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.Qualifier;
import org.jetbrains.compose.resources.RegionQualifier;

public final class ResourceEnvironments {
   public static ResourceEnv rememberEnvironment(Composer composer) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startReplaceGroup(1808039825);
      Qualifier locale = LocaleHolder.INSTANCE.current().primary();
      boolean isDarkTheme = ThemeUtils.isDarkTheme(composerImpl);
      DensityScope density = (DensityScope) composerImpl.consume(CompositionLocals.LocalDensity);
      // The non-short-circuit | makes changed run for all three inputs on every pass, so each
      // records its slot; || would skip later checks once one reported a change.
      boolean invalid = composerImpl.changed(locale) | composerImpl.changed(isDarkTheme) | composerImpl.changed(density);
      Object remembered = composerImpl.rememberedValue();
      // Recomputes on the first composition, when the slot still holds the empty marker, or
      // whenever any input changed.
      if (invalid || remembered == ComposerEmpty.VALUE) {
         Locale javaLocale = locale.locale;
         String language = javaLocale.getLanguage();
         LanguageQualifier languageTag = new LanguageQualifier(language);
         String script = javaLocale.getScript();
         ScriptQualifier scriptQualifier = new ScriptQualifier(script);
         String country = javaLocale.getCountry();
         RegionQualifier regionTag = new RegionQualifier(country);
         ThemeQualifier themeQualifier = isDarkTheme ? ThemeQualifier.DARK : ThemeQualifier.LIGHT;
         float densityValue = density.getDensity();
         double d = densityValue;
         // The density takes the first bucket whose upper bound it does not exceed: 1.0 gives
         // MDPI, 2.625 gives XXHDPI, and anything above 3.0 gives XXXHDPI.
         DensityQualifier densityQualifier = d <= 0.75 ? DensityQualifier.LDPI
                 : d <= 1.0 ? DensityQualifier.MDPI
                 : d <= 1.5 ? DensityQualifier.HDPI
                 : d <= 2.0 ? DensityQualifier.XHDPI : d <= 3.0 ? DensityQualifier.XXHDPI : DensityQualifier.XXXHDPI;
         ResourceEnv environment = new ResourceEnv(languageTag, scriptQualifier, regionTag, themeQualifier, densityQualifier);
         composerImpl.updateRememberedValue(environment);
         remembered = environment;
      }
      ResourceEnv environment = (ResourceEnv) remembered;
      composerImpl.endReplaceGroup();
      return environment;
   }
}
