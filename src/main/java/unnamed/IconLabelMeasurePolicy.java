/*
 * Measures and places four children, found by the ids icon, label, indicatorRipple and indicator,
 * for a control whose size blends from an icon-only size toward an icon-plus-label size as a
 * progress fraction grows. measure reads the supplied fraction and offset functions, locates each
 * child in that fixed order, measures it against one derived constraint, then interpolates sizes
 * and positions and hands them to an IndicatorPlacement that places them. As a side effect it
 * writes the clamped fraction into the ProgressPadding. intrinsicWidth gives the wider of label
 * and padded icon for layoutMode 0, otherwise their sum plus gaps.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function0;
import kotlin.collections.MapsKt;
import androidx.compose.ui.unit.Constraints;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;

public final class IconLabelMeasurePolicy implements MeasurePolicy {
    /**
     * Only the value 0 is told apart: it selects the stacked intrinsic width and drops the label's
     * spacing shift once progress is above 0.
     */
    public final int layoutMode;
    /**
     * Read on every measure; the value is clamped to 0..1 only where it is stored into the
     * padding, and everywhere else it is used raw.
     */
    public final Function0 progressFraction;
    /**
     * Scales the indicator width relative to the padded ripple width.
     */
    public final Function0 progressOffset;
    public final ProgressPadding padding;
    /**
     * Spacing amount that measure converts to pixels with roundToPx before each use.
     */
    public final float scaleFactor;

    public IconLabelMeasurePolicy(int layoutMode, Function0 progressFraction, Function0 progressOffset, ProgressPadding padding, float scaleFactor) {
        this.layoutMode = layoutMode;
        this.progressFraction = progressFraction;
        this.progressOffset = progressOffset;
        this.padding = padding;
        this.scaleFactor = scaleFactor;
    }

    /**
     * Every child lookup rescans the list from index 0 and takes the first child with the wanted
     * id, so duplicate ids are ignored after the first match.
     */
    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        // The offset and the fraction are read here, and the fraction is read again at the
        // indicator step, so each read feeds a different part of the result.
        float floatValue = ((Number) this.progressOffset.invoke()).floatValue();
        Function0 progressFraction = this.progressFraction;
        float floatValue2 = ((Number) progressFraction.invoke()).floatValue();
        // jB, derived from the incoming constraints by Constraints.copy, is the only constraint
        // used for measuring children and for the constrainWidth and constrainHeight calls below.
        long jB = Constraints.copy(j, 0, 0, 0, 0, 10);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Measurable iconMeasurable = (Measurable) list.get(i);
            if (Intrinsics.areEqual(CommonUtils5.extractResult(iconMeasurable), "icon")) {
                Placeable resultPlaceable = iconMeasurable.measure(jB);
                int labelCount = list.size();
                for (int labelIndex = 0; labelIndex < labelCount; labelIndex++) {
                    Measurable labelMeasurable = (Measurable) list.get(labelIndex);
                    if (Intrinsics.areEqual(CommonUtils5.extractResult(labelMeasurable), "label")) {
                        Placeable resultPlaceable2 = labelMeasurable.measure(jB);
                        ProgressPadding padding = this.padding;
                        // Progress stored on the padding is the fraction clamped to 0..1; for
                        // example 1.3 becomes 1.0 and -0.2 becomes 0.0.
                        if (padding != null) {
                            padding.progress = RangesKt.coerceIn(floatValue2, 0.0F, 1.0F);
                        }
                        float fJ = Equality.startPadding(padding, measureScope.getLayoutDirection());
                        float fI = Equality.endPadding(padding, measureScope.getLayoutDirection()) + fJ;
                        float topPadding = padding.top();
                        float fD = padding.bottom() + topPadding;
                        int iconWidth = resultPlaceable.getWidth();
                        int iconHeight = resultPlaceable.getHeight();
                        int contentWidth = resultPlaceable2.getWidth() + iconWidth;
                        // Side-by-side width with an 8 gap: an icon of 24 px and a label of 40 px
                        // at a density where roundToPx(8) is 8 give 72.
                        int expandedWidth = measureScope.roundToPx(8.0F) + contentWidth;
                        int iMax = Math.max(resultPlaceable.getHeight(), resultPlaceable2.getHeight());
                        // Content width and height blend from the icon's own size toward the
                        // side-by-side size as the fraction grows, and the padding is added on
                        // top.
                        int iQ = Interpolation.lerp(floatValue2, iconWidth, expandedWidth);
                        int rippleWidth = measureScope.roundToPx(fI) + iQ;
                        // Indicator width is the padded ripple width times the offset, rounded; 64
                        // px with an offset of 0.5 gives 32.
                        int iA0 = Interpolation.roundToInt(rippleWidth * floatValue);
                        int iQ2 = Interpolation.lerp(floatValue2, iconHeight, iMax);
                        int iA02 = measureScope.roundToPx(fD) + iQ2;
                        int rippleCount = list.size();
                        for (int rippleIndex = 0; rippleIndex < rippleCount; rippleIndex++) {
                            Measurable measurable2 = (Measurable) list.get(rippleIndex);
                            if (Intrinsics.areEqual(CommonUtils5.extractResult(measurable2), "indicatorRipple")) {
                                // The exact-size constraints below need non-negative sizes; a
                                // negative width or height, reachable with a negative fraction or
                                // offset, is routed to Requirements.fail.
                                if (!(rippleWidth >= 0 & iA02 >= 0)) {
                                    Requirements.fail("width and height must be >= 0");
                                }
                                // The ripple gets exactly rippleWidth by iA02, which is then
                                // limited by jB.
                                Placeable resultPlaceable3 = measurable2.measure(Constraints2.constrain(jB, Constraints2.create(rippleWidth, rippleWidth, iA02, iA02)));
                                int indicatorCount = list.size();
                                for (int indicatorIndex = 0; indicatorIndex < indicatorCount; indicatorIndex++) {
                                    Measurable measurable3 = (Measurable) list.get(indicatorIndex);
                                    if (Intrinsics.areEqual(CommonUtils5.extractResult(measurable3), "indicator")) {
                                        if (!(iA0 >= 0 & iA02 >= 0)) {
                                            Requirements.fail("width and height must be >= 0");
                                        }
                                        // The indicator shares the ripple's height iA02 but takes
                                        // the offset-scaled width iA0.
                                        Placeable resultPlaceable4 = measurable3.measure(Constraints2.constrain(jB, Constraints2.create(iA0, iA0, iA02, iA02)));
                                        float fFloatValue = ((Number) progressFraction.invoke()).floatValue();
                                        // i3 is 1 only for layoutMode 0; further down it removes
                                        // the spacing shift from the label's beside-icon x.
                                        int i3 = this.layoutMode == 0 ? 1 : 0;
                                        int i4 = resultPlaceable2.getWidth();
                                        float spacing = this.scaleFactor;
                                        float doubleSpacing = spacing * 2.0F;
                                        int iconSpan = measureScope.roundToPx(doubleSpacing) + iconWidth;
                                        float endPad = Equality.endPadding(padding, measureScope.getLayoutDirection());
                                        // iF is the collapsed width: the wider of the label and
                                        // the icon with padding and spacing on both sides, limited
                                        // by jB.
                                        int iF = Constraints2.constrainWidth(Math.max(i4, measureScope.roundToPx(Equality.startPadding(padding, measureScope.getLayoutDirection()) + endPad) + iconSpan),
                                                jB);
                                        int rippleMeasuredWidth = resultPlaceable3.getWidth();
                                        // f3, the layout width before rounding, moves linearly
                                        // from iF at fraction 0 to the ripple width plus one
                                        // spacing at fraction 1; with iF 56, a target of 90 and
                                        // fraction 0.5 it is 73.
                                        float f3 = (Constraints2.constrainWidth(measureScope.roundToPx(spacing) + rippleMeasuredWidth, jB) - iF) * fFloatValue + iF;
                                        float rippleHeight = resultPlaceable3.getHeight();
                                        // Layout height blends from the ripple, a 4 gap and the
                                        // label stacked, toward the ripple height alone.
                                        int iQ3 = Interpolation.lerp(fFloatValue, Constraints2.constrainHeight(Interpolation.roundToInt(measureScope.toPx(4.0F) + rippleHeight + resultPlaceable2.getHeight()), jB),
                                                Constraints2.constrainHeight(resultPlaceable3.getHeight(), jB));
                                        // The ripple's x goes from one spacing toward being
                                        // centred within spacing plus f3.
                                        int iQ4 = Interpolation.lerp(fFloatValue, measureScope.roundToPx(spacing), Interpolation.roundToInt((measureScope.roundToPx(spacing) + f3 - resultPlaceable3.getWidth()) / 2.0F));
                                        int iY03 = measureScope.roundToPx(spacing);
                                        int iY04 = measureScope.roundToPx(spacing);
                                        // Icon x is the start padding plus the spacing, each
                                        // rounded to pixels separately.
                                        int iY05 = measureScope.roundToPx(Equality.startPadding(padding, measureScope.getLayoutDirection())) + iY04;
                                        int iY06 = measureScope.roundToPx(padding.top());
                                        // Icon y starts at the top padding and moves toward the
                                        // vertical centre of iQ3; with iQ3 64, an icon 24 high and
                                        // a top padding of 8, the end value is (64-24)/2 - 8 + 8 =
                                        // 20.
                                        int iQ5 = Interpolation.lerp(fFloatValue, 0, (iQ3 - resultPlaceable.getHeight()) / 2 - iY06) + iY06;
                                        float fJ2 = Equality.startPadding(padding, measureScope.getLayoutDirection());
                                        float horizontalPadding = Equality.endPadding(padding, measureScope.getLayoutDirection()) + fJ2;
                                        int currentIconWidth = resultPlaceable.getWidth();
                                        // Centres the label under the icon span, which includes
                                        // the padding and twice the spacing; a label wider than
                                        // that span gives a negative x.
                                        int collapsedLabelX = (measureScope.roundToPx(horizontalPadding + doubleSpacing) + currentIconWidth - resultPlaceable2.getWidth()) / 2;
                                        int iconBottom = iQ5 + resultPlaceable.getHeight();
                                        // Label y for the under-icon case: icon bottom plus the
                                        // bottom padding and a 4 gap, converted together.
                                        int labelY = measureScope.roundToPx(padding.bottom() + 4.0F) + iconBottom;
                                        // This shift is subtracted from the beside-icon label x:
                                        // it is zero in layoutMode 0 once the fraction is above 0,
                                        // otherwise the spacing scaled by 1 minus the fraction.
                                        float measureScope3 = i3 != 0 && fFloatValue > 0.0F ? 0.0F
                                                : (1.0F - fFloatValue) * measureScope.roundToPx(spacing);
                                        int iconRight = iY05 + resultPlaceable.getWidth();
                                        float fY08 = measureScope.roundToPx(8.0F) + iconRight - measureScope3;
                                        int centeredLabelY = (iQ3 - resultPlaceable2.getHeight()) / 2;
                                        // Below half progress the label stays under the icon, above it moves beside it
                                        Number labelX;
                                        if (fFloatValue < 0.5F) {
                                            labelX = collapsedLabelX;
                                        } else {
                                            // In the beside-icon case x scales with the fraction,
                                            // from half of fY08 at 0.5 to all of it at 1, while y
                                            // is centred in the layout height.
                                            labelX = fY08 * fFloatValue;
                                            labelY = centeredLabelY;
                                        }
                                        int layoutWidth = Interpolation.roundToInt(f3);
                                        // IndicatorPlacement gets each placeable with its x and y
                                        // plus the fraction; positions are applied in the
                                        // placement phase of the returned layout, not during
                                        // measuring.
                                        IndicatorPlacement placement = new IndicatorPlacement(resultPlaceable4, iY03, resultPlaceable, iY05, iQ5, resultPlaceable2, labelX, labelY, resultPlaceable3, iQ4, fFloatValue);
                                        return measureScope.layout(layoutWidth, iQ3, MapsKt.emptyMap(), placement);
                                    }
                                }
                                // Thrown when no child has the id indicator; the throws after it
                                // cover indicatorRipple, label and icon in turn.
                                throw HashCombiner.elementNotFound("Collection contains no element matching the predicate.");
                            }
                        }
                        throw HashCombiner.elementNotFound("Collection contains no element matching the predicate.");
                    }
                }
                throw HashCombiner.elementNotFound("Collection contains no element matching the predicate.");
            }
        }
        throw HashCombiner.elementNotFound("Collection contains no element matching the predicate.");
    }

    /**
     * Reads ids with Strings.layoutIdOf instead of the CommonUtils5.extractResult used by measure;
     * i is the height passed on to each child's intrinsicWidth, and a missing icon or label
     * throws.
     */
    @Override
    public final int intrinsicWidth(androidx.compose.ui.node.o o, List list, int i) {
        int size = list.size();
        int labelIndex = 0;
        for (int iconIndex = 0; iconIndex < size; iconIndex++) {
            Measurable iconMeasurable = (Measurable) list.get(iconIndex);
            if (Intrinsics.areEqual(Strings.layoutIdOf(iconMeasurable), "icon")) {
                int mI2 = iconMeasurable.intrinsicWidth(i);
                int labelCount = list.size();
                for (; labelIndex < labelCount; labelIndex++) {
                    Measurable labelMeasurable = (Measurable) list.get(labelIndex);
                    if (Intrinsics.areEqual(Strings.layoutIdOf(labelMeasurable), "label")) {
                        int mI = labelMeasurable.intrinsicWidth(i);
                        LayoutDirection layoutDirection = o.u.z;
                        ProgressPadding padding = this.padding;
                        float fJ = Equality.startPadding(padding, layoutDirection);
                        int iY0 = o.y0(Equality.endPadding(padding, o.u.z) + fJ);
                        int layoutMode = this.layoutMode;
                        float spacing = this.scaleFactor;
                        // Stacked case: if y0 gives 16 for the padding and 8 for twice the
                        // spacing, an icon of 24 and a label of 40 give max(40, 8 + 16 + 24) = 48.
                        if (layoutMode == 0) {
                            return Math.max(mI, o.y0(spacing * 2.0F) + iY0 + mI2);
                        }
                        // Side-by-side case adds icon, label, the padding and y0 of 8 plus the
                        // spacing.
                        return mI2 + mI + (o.y0(8.0F + spacing) + iY0);
                    }
                }
                throw HashCombiner.elementNotFound("Collection contains no element matching the predicate.");
            }
        }
        throw HashCombiner.elementNotFound("Collection contains no element matching the predicate.");
    }
}
