/*
 * Text style helpers: default and zero font sizes and a default foreground, a merge that overlays
 * attributes onto a TextSpanStyle, and two lerps. mergeStyle first checks whether every attribute
 * given already matches the style, and returns that same instance if so. Otherwise it builds a
 * foreground from brush, color and alpha and combines it with the current one. Each remaining
 * attribute comes from the arguments when given and from the style otherwise. lerpColor
 * interpolates two packed values only when both carry a unit type, and otherwise picks one whole.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public abstract class TextStyleKt {
    public static final long DefaultFontSize = ComposerInsertions.sp(14);
    public static final long ZeroSize = ComposerInsertions.sp(0);
    public static final long UnspecifiedColor = ColorFormatter.Unspecified;
    /**
     * Set in the static block: a ColorForeground of ColorFormatter.Default, or
     * UnspecifiedSizeProvider.INSTANCE when that value is 16L.
     */
    public static final ForegroundStyle DefaultBrush;

    static {
        long defaultColor = ColorFormatter.Default;
        DefaultBrush = defaultColor != 16L ? new ColorForeground(defaultColor) : UnspecifiedSizeProvider.INSTANCE;
    }

    /**
     * An argument at its "absent" value keeps the style's attribute. Absent means null for
     * objects, 16L for color and background, and zero bits under 0xff00000000L for fontSize and
     * letterSpacing.
     */
    public static final TextSpanStyle mergeStyle(TextSpanStyle style, long color, PaintSource brush, float alpha,
            long fontSize, FontWeightValue fontWeight, FontStyleValue fontStyle, FontSynthesisValue fontSynthesis,
            FontFamilyValue fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftValue baselineShift,
            LocaleListValue localeList, TextGeometryValue geometry, long background, TextDecorationValue decoration,
            ShadowValue shadow, DrawStyleValue drawStyle, PlatformStyleValue platformStyle) {
        FontStyleValue fontStyleArg = fontStyle;
        FontSynthesisValue fontSynthesisArg = fontSynthesis;
        FontFamilyValue fontFamilyArg = fontFamily;
        String fontFeatureSettingsArg = fontFeatureSettings;
        TextUnitValue[] unitTypes = PackedTextUnit.UNIT_TYPES;
        // The bits under 0xff00000000L hold the unit type. When they are zero, no font size was
        // given, and the merge keeps style.fontSize.
        long fontSizeType = fontSize & 0xff00000000L;
        BaselineShiftValue baselineShiftArg;
        DrawStyleValue drawStyleArg;
        PlatformStyleValue platformStyleArg;
        // Each label is left as soon as one attribute differs from the current style
        platformDiffers: {
            drawStyleDiffers: {
                differs: {
                    if (fontSizeType == 0L || PackedTextUnit.areEqual(fontSize, style.fontSize)) {
                        // Color counts only when no brush is given and it is not 16L; with a brush
                        // present, the color argument is not compared.
                        if (brush == null && color != 16L) {
                            long currentColor = style.foreground.color();
                            int marker = ColorFormatter.Marker;
                            if (!ColorCompare.isEqual(color, currentColor)) {
                                baselineShiftArg = baselineShift;
                                break differs;
                            }
                        }
                        // fontFamily is compared by identity, unlike the other attributes. The
                        // brush is compared even when null, so a null brush against a style whose
                        // foreground has a brush counts as a difference. Alpha is compared only
                        // when a brush is given.
                        if ((fontStyle == null || fontStyle.equals(style.fontStyle))
                                && (fontWeight == null || fontWeight.equals(style.fontWeight))
                                && (fontFamily == null || fontFamily == style.fontFamily)
                                && ((letterSpacing & 0xff00000000L) == 0L || PackedTextUnit.areEqual(letterSpacing, style.letterSpacing))
                                && (decoration == null || decoration.equals(style.decoration))
                                && Intrinsics.areEqual(brush, style.foreground.brush())
                                && (brush == null || alpha == style.foreground.alpha())
                                && (fontSynthesis == null || fontSynthesis.equals(style.fontSynthesis))
                                && (fontFeatureSettings == null || fontFeatureSettings.equals(style.fontFeatureSettings))) {
                            if (baselineShift != null) {
                                BaselineShiftValue currentShift = style.baselineShift;
                                baselineShiftArg = baselineShift;
                                if (!baselineShift.equals(currentShift)) {
                                    break differs;
                                }
                            } else {
                                baselineShiftArg = baselineShift;
                            }
                            if ((localeList == null || localeList.equals(style.localeList))
                                    && (geometry == null || geometry.equals(style.geometry))) {
                                // A background of 16L skips the comparison, as with color.
                                if (background != 16L) {
                                    long currentBackground = style.background;
                                    int marker = ColorFormatter.Marker;
                                    if (!ColorCompare.isEqual(background, currentBackground)) {
                                        break differs;
                                    }
                                }
                                if (shadow == null || shadow.equals(style.shadow)) {
                                    drawStyleArg = drawStyle;
                                    if (drawStyle != null && !drawStyle.equals(style.drawStyle)) {
                                        break drawStyleDiffers;
                                    }
                                    platformStyleArg = platformStyle;
                                    if (platformStyle != null && !platformStyle.equals(style.platformStyle)) {
                                        break platformDiffers;
                                    }
                                    return style;
                                }
                            }
                        } else {
                            baselineShiftArg = baselineShift;
                        }
                    } else {
                        baselineShiftArg = baselineShift;
                    }
                }
                drawStyleArg = drawStyle;
            }
            platformStyleArg = platformStyle;
        }
        UnspecifiedSizeProvider unspecified = UnspecifiedSizeProvider.INSTANCE;
        ForegroundStyle foreground;
        // A SolidPaint is folded into a color with alpha applied, and a ShaderPaint keeps its
        // paint and alpha. Any other brush type reaches CoroutineErrors.noWhenBranchMatched.
        if (brush != null) {
            if (!(brush instanceof SolidPaint)) {
                if (!(brush instanceof ShaderPaint)) {
                    CoroutineErrors.noWhenBranchMatched();
                    return null;
                }
                foreground = new BrushForeground((ShaderPaint) brush, alpha);
            } else {
                long tinted = UiHelpers.withAlpha(alpha, ((SolidPaint) brush).colorValue());
                // If applying alpha yields 16L, the unspecified foreground is used instead of a
                // ColorForeground.
                if (tinted != 16L) {
                    foreground = new ColorForeground(tinted);
                } else {
                    foreground = unspecified;
                }
            }
        } else if (color != 16L) {
            foreground = new ColorForeground(color);
        } else {
            foreground = unspecified;
        }
        ForegroundStyle current = style.foreground;
        current.getClass();
        combine: {
            // A new brush over an old brush keeps the new paint, with alpha resolved by
            // floatOrDefault against a DeferredValue of the current foreground. A new brush over a
            // non-brush replaces it. A non-brush over an old brush keeps the old brush. An
            // unspecified foreground keeps whatever was current.
            if (foreground instanceof BrushForeground) {
                boolean currentIsBrush = current instanceof BrushForeground;
                if (currentIsBrush) {
                    BrushForeground brushForeground = (BrushForeground) foreground;
                    foreground = new BrushForeground(brushForeground.paint,
                            UiHelpers.floatOrDefault(brushForeground.alpha, new DeferredValue(current, (byte) 21)));
                    break combine;
                }
                if (!currentIsBrush) {
                    break combine;
                }
            } else if (current instanceof BrushForeground) {
                foreground = current;
                break combine;
            }
            if (foreground.equals(unspecified)) {
                foreground = current;
            }
        }
        // Each attribute uses the same absent rules as the checks above, so anything not given is
        // taken from style.
        FontFamilyValue mergedFamily = fontFamily == null ? style.fontFamily : fontFamilyArg;
        long mergedFontSize = fontSizeType == 0L ? style.fontSize : fontSize;
        FontWeightValue mergedWeight = fontWeight == null ? style.fontWeight : fontWeight;
        FontStyleValue mergedStyle = fontStyle == null ? style.fontStyle : fontStyleArg;
        FontSynthesisValue mergedSynthesis = fontSynthesis == null ? style.fontSynthesis : fontSynthesisArg;
        String mergedFeatures = fontFeatureSettings == null ? style.fontFeatureSettings : fontFeatureSettingsArg;
        long mergedLetterSpacing = (letterSpacing & 0xff00000000L) == 0L ? style.letterSpacing : letterSpacing;
        BaselineShiftValue mergedShift = baselineShift == null ? style.baselineShift : baselineShiftArg;
        LocaleListValue mergedLocales = localeList == null ? style.localeList : localeList;
        TextGeometryValue mergedGeometry = geometry == null ? style.geometry : geometry;
        long mergedBackground = background != 16L ? background : style.background;
        TextDecorationValue mergedDecoration = decoration == null ? style.decoration : decoration;
        ShadowValue mergedShadow = shadow == null ? style.shadow : shadow;
        DrawStyleValue currentDrawStyle = style.drawStyle;
        DrawStyleValue mergedDrawStyle = drawStyle == null ? currentDrawStyle : drawStyleArg;
        PlatformStyleValue mergedPlatform = platformStyle == null ? style.platformStyle : platformStyleArg;
        return new TextSpanStyle(foreground, mergedFontSize, mergedWeight, mergedStyle, mergedSynthesis, mergedFamily,
                mergedFeatures, mergedLetterSpacing, mergedShift, mergedLocales, mergedGeometry, mergedBackground,
                mergedDecoration, mergedShadow, mergedDrawStyle, mergedPlatform);
    }

    /**
     * Steps from a to b at the midpoint, compared as a double: fraction 0.49 returns a, and 0.5
     * returns b.
     */
    public static final Object lerpDiscrete(Object a, Object b, float fraction) {
        return fraction < 0.5d ? a : b;
    }

    /**
     * When both start and stop have nonzero bits under 0xff00000000L, their values are lerped and
     * packed with start's unit type, after checkArithmetic sees both. If either is zero there,
     * lerpDiscrete picks one packed value whole; for example, fraction 0.3 returns start
     * unchanged.
     */
    public static final long lerpColor(float fraction, long start, long stop) {
        TextUnitValue[] unitTypes = PackedTextUnit.UNIT_TYPES;
        long startType = start & 0xff00000000L;
        if (startType != 0L && (0xff00000000L & stop) != 0L) {
            ComposerInsertions.checkArithmetic(start, stop);
            return ComposerInsertions.pack(LerpMath.lerp(PackedTextUnit.value(start), PackedTextUnit.value(stop), fraction), startType);
        }
        return ((PackedTextUnit) lerpDiscrete(new PackedTextUnit(start), new PackedTextUnit(stop), fraction)).packedValue;
    }
}
