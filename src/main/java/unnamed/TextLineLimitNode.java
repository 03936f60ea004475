/*
 * Modifier node that turns the minimum and maximum line parameters into heights for the current
 * text style, then bounds its child's measured and intrinsic height with them. onAttach resolves
 * the style for the layout direction and starts observing reads. Density, direction or
 * observed-read changes set needsUpdate, and the next measure or intrinsic query recomputes the
 * heights. onDetach clears the resolved style, so getResolvedStyle throws if reached while
 * detached.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

public final class TextLineLimitNode extends Modifier.Node implements CompositionLocalConsumerNode, IntrinsicMeasureNode, ObserverNode {
    public byte minLinesParam;
    public int maxLinesParam;
    /**
     * These hold heights computed by updateLineLimits, not line counts; measure treats -1 as no
     * bound on that side.
     */
    public int minLines;
    public int maxLines;
    public TypefaceHolder baseStyle;
    public TypefaceHolder resolvedStyle;
    public MutableState paragraph;
    public boolean needsUpdate;

    @Override
    public final boolean shouldAutoInvalidate() {
        // The node is not invalidated automatically; changes call invalidateMeasurement
        // themselves.
        return false;
    }

    @Override
    public final void onAttach() {
        final TypefaceResolver resolver = (TypefaceResolver) AnimationFactory.currentValueOf(this, CompositionLocals.localFontResolver);
        this.resolvedStyle = RangeUtils.resolveDefaults(this.baseStyle, AbstractTokenBase.requireLayoutNode(this).layoutDirection);
        final FontFamilySpec fontFamily = this.getResolvedStyle().spanStyle.fontFamily;
        FontWeightValue fontWeight = this.getResolvedStyle().spanStyle.fontWeight;
        if (fontWeight == null) {
            fontWeight = FontWeightValue.normal;
        }
        final FontStyleValue fontStyle = this.getResolvedStyle().spanStyle.fontStyle;
        int fontStyleValue = fontStyle != null ? fontStyle.value : 0;
        final FontSynthesisValue fontSynthesis = this.getResolvedStyle().spanStyle.fontSynthesis;
        int fontSynthesisValue;
        if (fontSynthesis != null) {
            fontSynthesisValue = fontSynthesis.value;
        }
        else {
            fontSynthesisValue = 65535;
        }
        // onObservedReadsChanged re-subscribes only while this is non-null, which is between
        // attach and detach.
        this.paragraph = ((TypefaceResolverImpl) resolver).resolve(fontFamily, fontWeight, fontStyleValue, fontSynthesisValue);
        final TextLineLimitNodeCallback callback = new TextLineLimitNodeCallback(this, (byte) 0);
        ObserverNodes.observeReads(this, callback);
        // Forces the heights to be computed on the first measure or intrinsic query.
        this.needsUpdate = true;
    }

    @Override
    public final MeasurePolicyResult measure(LayoutMeasureScope measureScope, MeasurableItem measurable, long constraints) {
        final boolean needsUpdate = this.needsUpdate;
        if (needsUpdate) {
            final TypefaceHolder resolvedStyle = this.getResolvedStyle();
            final TypefaceResolver resolver = (TypefaceResolver) AnimationFactory.currentValueOf(this, CompositionLocals.localFontResolver);
            this.updateLineLimits(measureScope, resolvedStyle, resolver);
            this.needsUpdate = false;
        }
        final int minLines = this.minLines;
        int e = 0;
        // Each limit is clamped into the incoming height range. With constraints 0..500, a minimum
        // of 60 and a maximum of 900, the child gets 60..500. An unset side keeps the incoming
        // bound.
        if (minLines != -1) {
            e = RangeUtils.clamp(minLines, ConstraintsUtil.minHeight(constraints), ConstraintsUtil.maxHeight(constraints));
        }
        else {
            e = ConstraintsUtil.minHeight(constraints);
        }
        final int maxLines = this.maxLines;
        int e2 = 0;
        if (maxLines != -1) {
            e2 = RangeUtils.clamp(maxLines, ConstraintsUtil.minHeight(constraints), ConstraintsUtil.maxHeight(constraints));
        }
        else {
            e2 = ConstraintsUtil.maxHeight(constraints);
        }
        final PlacedItem p = measurable.measure(ConstraintsUtil.copy(constraints, 0, 0, e, e2, 3));
        return measureScope.layout(p.width, p.height, EmptyMaps.INSTANCE, new FrameDescriptor(p, (byte) 7));
    }

    @Override
    public final int minIntrinsicHeight(androidx.compose.ui.node.f f, MeasurableItem measurable, int width) {
        // Refreshes stale heights and normalizes unset bounds first, so the comparisons below see
        // real limits.
        this.applyLineLimits(f);
        final int minLines = this.minLines;
        // Equal bounds fix the height, so the child is not queried.
        if (minLines == this.maxLines) {
            return minLines;
        }
        final int k = measurable.minIntrinsicHeight(width);
        final int minLines2 = this.minLines;
        final int maxLines = this.maxLines;
        int e = k;
        // Clamps the child's intrinsic height into the bounds; a child reporting 40 with bounds
        // 60..200 yields 60.
        if (k < minLines2) {
            e = minLines2;
        }
        if (e > maxLines) {
            e = maxLines;
        }
        return e;
    }

    @Override
    public final void onLayoutDirectionChange() {
        this.resolvedStyle = RangeUtils.resolveDefaults(this.baseStyle, AbstractTokenBase.requireLayoutNode(this).layoutDirection);
        this.needsUpdate = true;
        AbstractTokenBase.invalidateMeasurement(this);
    }

    @Override
    public final void onDetach() {
        this.resolvedStyle = null;
        this.paragraph = null;
        this.needsUpdate = false;
    }

    @Override
    public final int maxIntrinsicHeight(androidx.compose.ui.node.f f, MeasurableItem measurable, int width) {
        this.applyLineLimits(f);
        final int minLines = this.minLines;
        final int maxLines = this.maxLines;
        if (minLines == maxLines) {
            return maxLines;
        }
        final int intrinsic = measurable.maxIntrinsicHeight(width);
        final int minLines2 = this.minLines;
        final int maxLines2 = this.maxLines;
        int e = intrinsic;
        if (intrinsic < minLines2) {
            e = minLines2;
        }
        if (e > maxLines2) {
            e = maxLines2;
        }
        return e;
    }

    @Override
    public final void onDensityChange() {
        this.needsUpdate = true;
        AbstractTokenBase.invalidateMeasurement(this);
    }

    @Override
    public final void onObservedReadsChanged() {
        // Re-subscribes only while attached, but always marks the heights stale and requests a new
        // measurement.
        if (this.paragraph != null) {
            final TextLineLimitNodeCallback callback = new TextLineLimitNodeCallback(this, (byte) 1);
            ObserverNodes.observeReads(this, callback);
        }
        this.needsUpdate = true;
        AbstractTokenBase.invalidateMeasurement(this);
    }

    public final TypefaceHolder getResolvedStyle() {
        final TypefaceHolder resolvedStyle = this.resolvedStyle;
        if (resolvedStyle != null) {
            return resolvedStyle;
        }
        throw StringBuilderHelper.illegalState("Resolved style is not set.");
    }

    public final void updateLineLimits(final LayoutMeasureScope measureScope, final TypefaceHolder style, final TypefaceResolver resolver) {
        final GetScrollPositionRunner result = LayoutMeasurer.measureLines(style, measureScope, resolver, 3, true);
        final ParagraphLayout d2 = result.paragraph;
        final float hBase = d2.lineBottom(0x0);
        final float hAscent = d2.lineBottom(0x1);
        final float hDescent = d2.lineBottom(0x2);
        this.minLines = AnimationFactory.heightForLines(hBase, hAscent, hDescent, this.minLinesParam, 1);
        this.maxLines = AnimationFactory.heightForLines(hBase, hAscent, hDescent, this.maxLinesParam, Integer.MAX_VALUE);
    }

    /**
     * Recomputes stale heights using the intrinsic scope. It then writes back a negative minimum
     * as 0 and an unset maximum as Integer.MAX_VALUE, so clamping cannot go below zero or cap at
     * -1.
     */
    public final void applyLineLimits(final androidx.compose.ui.node.f f) {
        if (this.needsUpdate) {
            this.updateLineLimits(f, this.getResolvedStyle(), (TypefaceResolver) AnimationFactory.currentValueOf(this, CompositionLocals.localFontResolver));
            this.needsUpdate = false;
        }
        final int minLines = this.minLines;
        int minLines2 = 0;
        if (minLines >= 0) {
            minLines2 = minLines;
        }
        this.minLines = minLines2;
        // an unset maximum (-1) means no limit
        this.maxLines = ((this.maxLines == -1) ? Integer.MAX_VALUE : this.maxLines);
    }
}
