/*
 * Placement step for a field made of content, leading, trailing, slot, label, supporting, body,
 * suffix and bottom pieces, run on the placement scope once sizes are known. The content goes at
 * the origin. Leading and trailing icons sit on the start and end edges, centred in the height
 * left above the bottom piece, and the bottom piece sits at that height. The slot's position
 * blends two alignments by alignmentBias. Label, supporting, body and suffix take their y from
 * FieldLayoutPolicy.verticalOffset.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.FloatState;

public final class FieldPlacementAction implements Function1 {

    public final FieldLayoutPolicy measureConfig;
    public final int height;
    public final int width;
    public final Placeable leadingPlaceable;
    public final Placeable trailingPlaceable;
    public final Placeable labelPlaceable;
    public final Placeable suffixPlaceable;
    public final Placeable supportingPlaceable;
    /**
     * Holds the slot placeable, read when placement runs; when it holds null the slot step is
     * skipped.
     */
    public final ValueHolder4 slotHolder;
    public final Placeable bodyPlaceable;
    public final Placeable contentPlaceable;
    public final Placeable bottomPlaceable;
    public final MeasureScope layoutScope;
    /**
     * Blend factor passed to the interpolation helpers for both the slot's vertical position and
     * its horizontal edge.
     */
    public final float alignmentBias;

    public FieldPlacementAction(FieldLayoutPolicy measureConfig, int height, int width, Placeable leadingPlaceable,
                                Placeable trailingPlaceable, Placeable labelPlaceable, Placeable suffixPlaceable, Placeable supportingPlaceable,
                                ValueHolder4 slotHolder, Placeable bodyPlaceable, Placeable contentPlaceable, Placeable bottomPlaceable,
                                MeasureScope layoutScope, float alignmentBias) {
        this.measureConfig = measureConfig;
        this.height = height;
        this.width = width;
        this.leadingPlaceable = leadingPlaceable;
        this.trailingPlaceable = trailingPlaceable;
        this.labelPlaceable = labelPlaceable;
        this.suffixPlaceable = suffixPlaceable;
        this.supportingPlaceable = supportingPlaceable;
        this.slotHolder = slotHolder;
        this.bodyPlaceable = bodyPlaceable;
        this.contentPlaceable = contentPlaceable;
        this.bottomPlaceable = bottomPlaceable;
        this.layoutScope = layoutScope;
        this.alignmentBias = alignmentBias;
    }

    @Override
    public final Object invoke(Object scope) {
        PlaceableBase base = (PlaceableBase) scope;
        Placeable slot = (Placeable) slotHolder.value;
        FieldLayoutPolicy config = measureConfig;
        FloatState startInset = config.startInset;
        FloatState endInset = config.endInset;
        float density = base.getDensity();
        LayoutDirection layoutDirection = layoutScope.getLayoutDirection();
        float spacingDp = config.spacing;
        // Spacing converted from dp to pixels; it is subtracted from the padding beside a leading
        // or trailing icon, floored at zero.
        float gap = base.getDensity() * (spacingDp);

        AuthUiUtils textStyle = config.textStyle;
        PaddingValues padding = config.padding;
        base.placeWithAlpha(contentPlaceable, 0, 0, 0f);
        Placeable bottom = bottomPlaceable;
        // The bottom piece's height is reserved at the foot of the field, and available is the
        // height the other pieces are centred or offset in; for example, height 120 and bottom 20
        // give available 100.
        int bottomHeight = bottom != null ? bottom.getHeight() : 0;
        int available = height - bottomHeight;
        int topPadding = MathHelpers.roundToInt((padding.top) * density);
        Placeable leading = leadingPlaceable;
        if (leading != null) {

            // Centred vertically in the available height: available 100 and an icon height of 24
            // give y = round(76 / 2) = 38.
            PlaceableBase.placeRelativeMirrored(base, leading, 0,
                    Math.round((available - leading.getHeight()) / 2f * (1f)));
        }
        int width = this.width;
        Placeable trailing = trailingPlaceable;
        if (slot != null) {
            // With centring off, the slot rests at the top padding scaled by density.
            int slotY = config.centerVertically ?
                    Math.round((available - slot.getHeight()) / 2f * (1f)) :
                    topPadding;
            // Blends the resting y by alignmentBias with -(slotHeight / 2), the y at which the
            // slot's centre lies on the top edge.
            int slotTop = MathHelpers.lerpInt(
                    alignmentBias, slotY,
                    -(slot.getHeight() / 2));
            float startPad = Objects2.startPadding(padding, layoutDirection) * density;
            float endPad = Objects2.endPadding(padding, layoutDirection) * density;
            float startBase = startPad;
            float endBase = endPad;
            // Next to an icon, the inset becomes the icon width plus whatever padding exceeds the
            // gap; icon 48, padding 16 and gap 4 give 48 + 12 = 60.
            if (leading != null) {
                startPad = leading.getWidth() + Math.max(startPad - gap, 0f);
            }
            if (trailing != null) {
                endPad = trailing.getWidth() + Math.max(endPad - gap, 0f);
            }

            float startOffset;
            float endOffset;
            // Both offsets are measured from the left edge. In Ltr the left side is the start and
            // in Rtl it is the end, so that side's raw and icon-adjusted insets are picked.
            if (layoutDirection == LayoutDirection.Ltr) {
                startOffset = startBase;
                endOffset = startPad;
            } else {
                endOffset =  endPad;
                startOffset = endBase;
            }
            AlignmentSpec startAlign = androidx.compose.material3.internal.b.h(textStyle);
            int slotWidth = slot.getWidth();
            int startPadding = MathHelpers.roundToInt(startPad + endPad);
            // First edge: the slot is aligned within the width left after both icon-adjusted
            // insets, then shifted right by the adjusted left inset.
            float startEdge = ((Alignment.Horizontal)startAlign).align(slotWidth, width - startPadding, layoutDirection) + endOffset;


            AlignmentSpec endAlign = androidx.compose.material3.internal.b.i(textStyle);
            int slotWidth2 = slot.getWidth();
            int endPadding = MathHelpers.roundToInt(startBase + endBase);
            // Second edge: the same alignment uses the raw paddings that ignore icons, and the
            // final x blends the two edges by alignmentBias.
            float endEdge = ((Alignment.Horizontal)endAlign).align(slotWidth2, width - endPadding, layoutDirection) + startOffset;
            int placedX = MathHelpers.roundToInt(MathHelpers.lerp(startEdge, endEdge,
                   alignmentBias));
            base.placeWithAlpha(slot, placedX,
                    slotTop, 0f);
        }
        Placeable label = labelPlaceable;
        if (label != null) {

            int leadingWidth = leading != null ? leading.getWidth() : 0;

            // The label starts just after the leading icon, or at 0 without one. It is drawn in a
            // layer built from the end inset state with tag 0; the body uses the start inset with
            // tag 1, and the suffix uses the end inset with tag 2.
            PlaceableBase.placeRelativeWithLayer(
                    base,
                    label,
                    leadingWidth,
                    FieldLayoutPolicy.verticalOffset(0, config, available, topPadding, slot, label),
                    new ListProvider2(endInset, (byte)0),
                    4
            );
        }
        // Supporting and body both start after the leading icon and label widths combined; for
        // example, 48 + 30 = 78.
        int supportingX = (leading != null ? leading.getWidth() : 0) + (label != null ? label.getWidth() : 0);
        Placeable supporting = supportingPlaceable;

        PlaceableBase.placeRelativeMirrored(base, supporting, supportingX,
                FieldLayoutPolicy.verticalOffset(0, config, available, topPadding, slot, supporting));
        Placeable body = bodyPlaceable;
        if (body != null) {

            PlaceableBase.placeRelativeWithLayer(base, body, supportingX,
                    FieldLayoutPolicy.verticalOffset(0, config, available, topPadding, slot, body),
                    new ListProvider2(startInset, (byte)1),
                    4);
        }
        Placeable suffix = suffixPlaceable;
        if (suffix != null) {

            // The suffix is right-aligned against the trailing icon: width 300, trailing 48 and
            // suffix 20 give x = 232.
            int suffixX = width - (trailing != null ? trailing.getWidth() : 0) - suffix.getWidth();
            PlaceableBase.placeRelativeWithLayer(base, suffix, suffixX,
                    FieldLayoutPolicy.verticalOffset(0, config, available, topPadding, slot, suffix),
                    new ListProvider2(endInset, (byte)2),
                    4);
        }
        if (trailing != null) {
            PlaceableBase.placeRelativeMirrored(base, trailing, width - trailing.getWidth(),
                    Math.round((available - trailing.getHeight()) / 2f * (1f)));
        }
        if (bottom != null) {
            // The bottom piece starts at y = available, directly under the reserved area.
            PlaceableBase.placeRelativeMirrored(base, bottom, 0, available);
        }

        return Unit.INSTANCE;
    }
}
