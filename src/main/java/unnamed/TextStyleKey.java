/*
 * Key around TextLayoutParams: two keys are equal when their layout inputs match. Those inputs are
 * the text, the style's layout attributes, placeholders, maxLines, softWrap, overflow, density,
 * layout direction, the same font resolver instance and the constraints. hashCode goes through the
 * span style fields one by one, with 0 for each absent value. It then folds in the paragraph
 * style, the platform style and the text, and ends with the remaining layout inputs and the
 * constraints.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.Constraints;

public final class TextStyleKey {
  public final TextLayoutParams textStyle;

  public TextStyleKey(TextLayoutParams textStyle) {
    this.textStyle = textStyle;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TextStyleKey)) {
      return false;
    }

    TextStyleKey that = (TextStyleKey) other;

    // The style is compared with TextStyle.hasSameLayoutAttributes, not with full equality, and
    // the constraints with Constraints.c.
    return Intrinsics.areEqual(this.textStyle.text, that.textStyle.text)
        && this.textStyle.style.hasSameLayoutAttributes(that.textStyle.style)
        && Intrinsics.areEqual(this.textStyle.placeholders, that.textStyle.placeholders)
        && this.textStyle.maxLines == that.textStyle.maxLines
        && this.textStyle.softWrap == that.textStyle.softWrap
        && this.textStyle.overflow == that.textStyle.overflow
        && Intrinsics.areEqual(this.textStyle.density, that.textStyle.density)
        && this.textStyle.layoutDirection == that.textStyle.layoutDirection
        && this.textStyle.fontFamilyResolver == that.textStyle.fontFamilyResolver
        && Constraints.c(this.textStyle.constraints, that.textStyle.constraints);
  }

  @Override
  public final int hashCode() {
    TextLayoutParams input = this.textStyle;
    // The text hash is computed here but added only later, together with the platform style.
    int textHash = input.text.hashCode() * 31;
    TextStyle style = input.style;
    SpanAttributes span = style.spanStyle;
    long fontSize = span.fontSize;
    TextUnitKind[] unitKinds = TextUnitKinds.values;
    int hash = Long.hashCode(fontSize) * 31;
    FontWeightValue fontWeight = span.fontWeight;
    // Each nullable field adds 0 when absent, and the running value is multiplied by 31 before the
    // next field; a weight of 400 turns h into (h + 400) * 31.
    hash = (hash + (fontWeight != null ? fontWeight.weight : 0)) * 31;
    FontStyleValue fontStyle = span.fontStyle;
    hash = (hash + (fontStyle != null ? Integer.hashCode(fontStyle.value) : 0)) * 31;
    FontSynthesisValue fontSynthesis = span.fontSynthesis;
    hash = (hash + (fontSynthesis != null ? Integer.hashCode(fontSynthesis.value) : 0)) * 31;
    FontFamilyRef fontFamily = span.fontFamily;
    hash = (hash + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31;
    String featureSettings = span.fontFeatureSettings;
    hash = TextUtils2.hashCombine(
        (hash + (featureSettings != null ? featureSettings.hashCode() : 0)) * 31, 31, span.letterSpacing);
    BaselineShiftValue baselineShift = span.baselineShift;
    hash = (hash + (baselineShift != null ? Float.hashCode(baselineShift.multiplier) : 0)) * 31;
    GeometricTransform transform = span.textGeometricTransform;
    hash = (hash + (transform != null ? transform.hashCode() : 0)) * 31;
    LocaleListValue localeList = span.localeList;
    hash = (hash + (localeList != null ? localeList.locales.hashCode() : 0)) * 31;
    long background = span.background;
    int colorCount = ColorDefaults.count;
    hash = TextUtils2.hashCombine(hash, 31, background);
    ShadowValue shadow = span.shadow;
    hash = (hash + (shadow != null ? shadow.hashCode() : 0)) * 31;
    // The paragraph style is hashed as a whole rather than field by field.
    hash = (style.paragraphStyle.hashCode() + hash) * 31;
    PlatformStyleValue platformStyle = style.getPlatformStyle();
    // The platform style and the earlier text hash enter together here, followed by the
    // placeholders, maxLines and softWrap.
    hash = CommonUtils2.combineBooleanHash(
        (HashCombiner.combineHash(
                (hash + (platformStyle != null ? platformStyle.hashCode() : 0) + textHash) * 31,
                31,
                input.placeholders)
            + input.maxLines) * 31,
        31,
        input.softWrap);
    hash = IntHashing.combine(input.overflow, hash, 31);
    hash = (input.density.hashCode() + hash) * 31;
    hash = (input.layoutDirection.hashCode() + hash) * 31;
    hash = (input.fontFamilyResolver.hashCode() + hash) * 31;
    // The packed constraints are added last without a final multiply by 31.
    return Long.hashCode(input.constraints) + hash;
  }
}
