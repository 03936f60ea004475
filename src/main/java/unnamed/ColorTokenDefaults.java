/*
 * Holds a fixed set of Material 3 color-scheme key tokens and disabled-state opacities as static
 * constants, all set once in the static initializer. Most fields are assigned by copying a field
 * set just before them, so the chain collapses to five distinct tokens: Primary, OnSurface, Error,
 * OnSurfaceVariant and Outline. Callers read the fields directly, and nothing is computed after
 * class initialization.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class ColorTokenDefaults {
   public static final ColorSchemeKeyTokens primaryToken;
   public static final ColorSchemeKeyTokens disabledContentToken;
   public static final float disabledContentOpacity;
   public static final ColorSchemeKeyTokens disabledLabelToken;
   public static final float disabledLabelOpacity;
   public static final ColorSchemeKeyTokens disabledIconToken;
   public static final float disabledIconOpacity;
   public static final ColorSchemeKeyTokens disabledContainerToken;
   public static final float disabledContainerOpacity;
   public static final ColorSchemeKeyTokens disabledSurfaceToken;
   public static final float disabledSurfaceOpacity;
   public static final ColorSchemeKeyTokens disabledOutlineToken;
   public static final float disabledOutlineOpacity;
   public static final ColorSchemeKeyTokens errorToken;
   public static final ColorSchemeKeyTokens errorContainerToken;
   public static final ColorSchemeKeyTokens errorIconToken;
   public static final ColorSchemeKeyTokens onSurfaceVariantToken;
   public static final ColorSchemeKeyTokens errorTextToken;
   public static final ColorSchemeKeyTokens errorTitleToken;
   public static final ColorSchemeKeyTokens surfaceToken;
   public static final ColorSchemeKeyTokens primaryIconToken;
   public static final ColorSchemeKeyTokens onSurfaceVariantIconToken;
   public static final ColorSchemeKeyTokens primaryLabelToken;
   public static final ColorSchemeKeyTokens onSurfaceVariantLabelToken;
   public static final ColorSchemeKeyTokens surfaceLabelToken;
   public static final ColorSchemeKeyTokens onSurfaceVariantOutlineToken;
   public static final ColorSchemeKeyTokens outlineVariantToken;
   public static final ColorSchemeKeyTokens outlineToken;
   public static final ColorSchemeKeyTokens surfaceContainerToken;
   public static final ColorSchemeKeyTokens surfaceContainerHighToken;

   static {
      ColorSchemeKeyTokens background = ColorSchemeKeyTokens.Background;
      ShapeKeyTokens shape = ShapeKeyTokens.CornerExtraExtraLarge;
      primaryToken = ColorSchemeKeyTokens.Primary;
      disabledContentToken = ColorSchemeKeyTokens.OnSurface;
      // One opacity of 0.38 is shared by the content, label, icon, surface and outline disabled
      // states. Only the container state uses the lower 0.12 set below.
      float v1 = (float)0.38;
      disabledContentOpacity = v1;
      // Each disabled token copies the one before it, so all six resolve to OnSurface. These are
      // blank finals read by simple name, so moving an assignment above the field it copies would
      // not compile.
      disabledLabelToken = disabledContentToken;
      disabledLabelOpacity = v1;
      disabledIconToken = disabledLabelToken;
      disabledIconOpacity = v1;
      disabledContainerToken = disabledIconToken;
      disabledContainerOpacity = (float)0.12;
      disabledSurfaceToken = disabledContainerToken;
      disabledSurfaceOpacity = v1;
      disabledOutlineToken = disabledSurfaceToken;
      disabledOutlineOpacity = v1;
      errorToken = ColorSchemeKeyTokens.Error;
      // The error container token copies the disabled outline token, so it resolves to OnSurface,
      // not Error. The surface and surface label tokens further down inherit that same OnSurface
      // value.
      errorContainerToken = disabledOutlineToken;
      // The error icon, text and title tokens all resolve to Error through this copy chain.
      errorIconToken = errorToken;
      onSurfaceVariantToken = ColorSchemeKeyTokens.OnSurfaceVariant;
      errorTextToken = errorIconToken;
      errorTitleToken = errorTextToken;
      surfaceToken = errorContainerToken;
      // The primary icon and label tokens resolve to Primary. The variant icon, label and outline
      // tokens resolve to OnSurfaceVariant.
      primaryIconToken = primaryToken;
      onSurfaceVariantIconToken = onSurfaceVariantToken;
      primaryLabelToken = primaryIconToken;
      onSurfaceVariantLabelToken = onSurfaceVariantIconToken;
      surfaceLabelToken = surfaceToken;
      TypographyKeyTokens label = TypographyKeyTokens.BodyLarge;
      onSurfaceVariantOutlineToken = onSurfaceVariantLabelToken;
      outlineVariantToken = onSurfaceVariantOutlineToken;
      // Only this token resolves to Outline. The variant outline token and both surface container
      // tokens around it carry OnSurfaceVariant.
      outlineToken = ColorSchemeKeyTokens.Outline;
      surfaceContainerToken = outlineVariantToken;
      surfaceContainerHighToken = surfaceContainerToken;
   }
}
