/*
 * Maps a typography token to a TextStyle from the theme that is currently provided in composition.
 * resolveStyle reads the theme through the composer and returns the typography field of the same
 * name. It covers 15 base and 15 emphasized tokens. The class also exposes a DefaultStyleProvider
 * built at class load.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class TypographyTokenMapper {

    /**
     * Shared instance, built once with byte 8 when the class initializes.
     */
    public static final DefaultStyleProvider DEFAULT;

    static {
        LazyKt.lazy(new ConfigBuilder((byte) 10));
        DEFAULT = new DefaultStyleProvider((byte) 8);
    }

    public static final TextStyle resolveStyle(TypographyKeyTokens typographyKeyTokens, Composer composer) {
        // The composer must be a ComposerImpl or the cast fails. Consuming LOCAL_THEME makes the
        // result follow whichever ThemeWrapper is provided at the call site, so a nested theme
        // override changes the returned style.
        TypographySet typography = ((ThemeWrapper) ((ComposerImpl) composer).consume(ThemeLocals.LOCAL_THEME)).typography;
        // Each case is a direct one-to-one lookup; for example TitleMediumEmphasized returns
        // typography.titleMediumEmphasized. A null token throws NullPointerException from the enum
        // switch.
        switch (typographyKeyTokens) {
            case DisplayLarge:
                return typography.displayLarge;
            case DisplayMedium:
                return typography.displayMedium;
            case DisplaySmall:
                return typography.displaySmall;
            case HeadlineLarge:
                return typography.headlineLarge;
            case HeadlineMedium:
                return typography.headlineMedium;
            case HeadlineSmall:
                return typography.headlineSmall;
            case TitleLarge:
                return typography.titleLarge;
            case TitleMedium:
                return typography.titleMedium;
            case TitleSmall:
                return typography.titleSmall;
            case BodyLarge:
                return typography.bodyLarge;
            case BodyMedium:
                return typography.bodyMedium;
            case BodySmall:
                return typography.bodySmall;
            case LabelLarge:
                return typography.labelLarge;
            case LabelMedium:
                return typography.labelMedium;
            case LabelSmall:
                return typography.labelSmall;
            case DisplayLargeEmphasized:
                return typography.displayLargeEmphasized;
            case DisplayMediumEmphasized:
                return typography.displayMediumEmphasized;
            case DisplaySmallEmphasized:
                return typography.displaySmallEmphasized;
            case HeadlineLargeEmphasized:
                return typography.headlineLargeEmphasized;
            case HeadlineMediumEmphasized:
                return typography.headlineMediumEmphasized;
            case HeadlineSmallEmphasized:
                return typography.headlineSmallEmphasized;
            case TitleLargeEmphasized:
                return typography.titleLargeEmphasized;
            case TitleMediumEmphasized:
                return typography.titleMediumEmphasized;
            case TitleSmallEmphasized:
                return typography.titleSmallEmphasized;
            case BodyLargeEmphasized:
                return typography.bodyLargeEmphasized;
            case BodyMediumEmphasized:
                return typography.bodyMediumEmphasized;
            case BodySmallEmphasized:
                return typography.bodySmallEmphasized;
            case LabelLargeEmphasized:
                return typography.labelLargeEmphasized;
            case LabelMediumEmphasized:
                return typography.labelMediumEmphasized;
            case LabelSmallEmphasized:
                return typography.labelSmallEmphasized;
            // Reached only for an enum constant with no case here; noWhenBranchMatched is called,
            // and null is returned only if that call returns.
            default:
                CoroutineErrors.noWhenBranchMatched();
                return null;
        }
    }
}
