/*
 * Three animated loading indicators for Compose, written directly against ComposerImpl, plus two
 * drawing helpers. Each composable opens a restart group and uses its changed bits (and, for the
 * spinner, its defaults bits) to decide whether to skip. It then fills in default parameters and
 * builds its animated floats from one remembered transition. Next it remembers a draw block keyed
 * on the inputs it compares, and hands that block with a sized semantics modifier to
 * Objects2.container. On exit it registers a Recompose object carrying the arguments, so the
 * runtime can rerun the call on its own. drawRoundedLine and drawProgressTrack turn sizes and
 * fractions into pixel geometry, packing each point or size as two floats in one long.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.ui.graphics.drawscope.DrawScopeKt;

public abstract class ProgressIndicators {
    /**
     * Set on the first keyframe of all four dot phases in AnimatedDotsLoader; it shapes the
     * segment that starts at that keyframe.
     */
    public static final Easing indicatorEasing = EasingTokens.defaultEasing;
    /**
     * Set on the 3000 ms keyframe of the spinner's sweep, so it shapes the segment from 3000 to
     * 6000 ms.
     */
    public static final Easing indicatorEasingAlt = EasingTokens.alternateEasing;

    /**
     * Only modifier (defaults bit 1) and strokeWidth (defaults bit 4) are tested against defaults.
     * The bits of changed carry what the caller already knows about each argument, and dirty
     * gathers that together with this function's own comparisons.
     */
    public static final void AnimatedSpinner(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The constant key identifies this group in the slot table. Every path must reach the
        // matching endRestartGroup below.
        composerImpl.startRestartGroup(333154241);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        int widthDirty = dirty | 0x10;
        int strokeWidthDefault = defaults & 4;
        if (strokeWidthDefault != 0) {
            widthDirty = dirty | 0x190;
        } else if ((changed & 0x180) == 0) {
            widthDirty |= composerImpl.changed(strokeWidth) ? 256 : 128;
        }
        int allDirty = widthDirty | 0x36400;
        // When shouldExecute returns false, the body is skipped and skipToGroupEnd keeps the
        // group's previous contents.
        if (composerImpl.shouldExecute((0x12493 & allDirty) != 74898, allDirty & 1)) {
            composerImpl.startDefaults();
            int resolvedDirty;
            // With the low bit of changed set and the composer not skipping, the defaults pass is
            // skipped and the arguments stay as passed; otherwise defaults are filled in.
            if ((changed & 1) != 0 && !composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                resolvedDirty = allDirty & ~0x1c70;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                color = SizeCalculator.resolveColor(ColorTokens.TRACK, composerImpl);
                if (strokeWidthDefault != 0) {
                    strokeWidth = 4.0F;
                }
                trackColor = ColorFormatter.DEFAULT_COLOR;
                gapSize = 4.0F;
                resolvedDirty = allDirty & ~0x1c70;
                strokeCap = 1;
            }
            composerImpl.endDefaults();
            // strokeWidth stays in density-independent units until it is converted here, using the
            // Density read from CompositionLocals.
            float strokePx = ((Density) composerImpl.consume(CompositionLocals.DENSITY)).toPx(strokeWidth);
            // The first argument is the pixel width, which drawRoundedLine halves to inset the
            // drawing box.
            StrokeStyle strokeStyle = new StrokeStyle(strokePx, 0.0F, strokeCap, 0, null, 26);
            // All three animated floats below are driven by this one remembered transition.
            Transition transition = TypographyDefaults.rememberTransition(composerImpl, 1);
            // rotation runs from 0 to 1080, three times the 0 to 360 span that offsetRotation
            // covers below.
            FloatStateHolder rotation = TypographyDefaults.animateFloat(transition, 0.0F, 1080.0F, AnimationFactory.withDefaults(AnimationFactory.createSpec(6000, 0, MotionSpecs.springSpec, 2), null, 6), composerImpl, 4536, 8);
            DispatchFunction3 offsetKeyframes = new DispatchFunction3((byte) 23);
            KeyframesBuilder offsetBuilder = new KeyframesBuilder();
            // DispatchFunction3 fills offsetBuilder with its keyframes before the KeyframesSpec is
            // built from it.
            offsetKeyframes.invoke(offsetBuilder);
            FloatStateHolder offsetRotation = TypographyDefaults.animateFloat(transition, 0.0F, 360.0F, AnimationFactory.withDefaults(new KeyframesSpec(offsetBuilder), null, 6), composerImpl, 4536, 8);
            KeyframesBuilder sweepBuilder = new KeyframesBuilder(false);
            sweepBuilder.durationMillis = 6000;
            // Keyframes take the value first, then the time. The sweep starts at 0.1, reaches 0.87
            // at 3000 ms and returns to 0.1 at 6000 ms, so it grows during the first half of the
            // cycle and shrinks during the second.
            sweepBuilder.at(0.87F, 3000).easing = indicatorEasingAlt;
            sweepBuilder.at(0.1F, 6000);
            FloatStateHolder sweep = TypographyDefaults.animateFloat(transition, 0.1F, 0.87F, AnimationFactory.withDefaults(new KeyframesSpec(sweepBuilder), null, 6), composerImpl, 4536, 8);
            Modifier sizedModifier = androidx.compose.foundation.layout.b.n(SemanticsModifiers.semantics(currentModifier, true, new DispatchFunction3((byte) 24)), 40.0F);
            // Any change reported here, or an empty slot on first composition, rebuilds the draw
            // block; otherwise the remembered instance is reused.
            boolean invalid = composerImpl.changed(sweep) | (resolvedDirty & 0x380) == 256 | composerImpl.changed(rotation) | composerImpl.changed(offsetRotation) | composerImpl.changed(trackColor) | composerImpl.changedInstance(strokeStyle) | composerImpl.changed(color);
            Object drawBlock = composerImpl.rememberedValue();
            if (invalid || drawBlock == Composer.Companion.getEmpty()) {
                drawBlock = new ArcSpinnerDrawBlock(sweep, strokeCap, gapSize, strokeWidth, rotation, offsetRotation, trackColor, strokeStyle, color);
                composerImpl.updateRememberedValue(drawBlock);
            }
            Objects2.container(0, composerImpl, (Function1) drawBlock, sizedModifier);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Lets the composable restart with the same arguments
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SpinnerRecompose(currentModifier, color, strokeWidth, trackColor, strokeCap, gapSize, changed, defaults));
        }
    }

    /**
     * progress is the only argument compared on entry: changedInstance records 4 for a new lambda
     * and 2 otherwise, and fixed bits are ORed in for the rest.
     */
    public static final void AnimatedProgressBar(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Function1 drawStopIndicator, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-339970038);
        int dirty = changed | (composerImpl.changedInstance(progress) ? 4 : 2) | 0xB6480;
        // These result copies carry the values actually used into ProgressBarRecompose, so a
        // restart reruns with them.
        long resultTrackColor;
        long resultColor;
        Function1 resultDrawStop;
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            composerImpl.startDefaults();
            EmptySentinel empty = Composer.Companion.getEmpty();
            int resolvedDirty;
            Function1 currentDrawStop;
            if ((changed & 1) != 0 && !composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                resolvedDirty = dirty & ~0x381F80;
                currentDrawStop = drawStopIndicator;
            } else {
                color = SizeCalculator.resolveColor(ColorTokens.TRACK, composerImpl);
                trackColor = SizeCalculator.resolveColor(ColorTokens.ARC, composerImpl);
                boolean colorChanged = composerImpl.changed(color);
                Object remembered = composerImpl.rememberedValue();
                // The default stop indicator captures color, so it is rebuilt only when color
                // changes or on first composition.
                if (colorChanged || remembered == empty) {
                    remembered = new KindedColorFunction((byte) 4, color);
                    composerImpl.updateRememberedValue(remembered);
                }
                currentDrawStop = (Function1) remembered;
                resolvedDirty = dirty & ~0x381F80;
                gapSize = 4.0F;
                strokeCap = 1;
            }
            composerImpl.endDefaults();
            // A value of 4 in the low bits is what the entry check stored for a changed progress
            // lambda, so the thunk is rebuilt only then or on first composition.
            boolean progressChanged = (resolvedDirty & 0xE) == 4;
            Object rememberedProgress = composerImpl.rememberedValue();
            if (progressChanged || rememberedProgress == empty) {
                // The semantics block and the content below both read progress through this one
                // remembered Function0.
                rememberedProgress = new KindedThunk(progress, (byte) 11);
                composerImpl.updateRememberedValue(rememberedProgress);
            }
            Function0 progressLambda = (Function0) rememberedProgress;
            Modifier baseModifier = modifier.then(ModifierDefaults.INSTANCE);
            boolean lambdaChanged = composerImpl.changed(progressLambda);
            Object semanticsBlock = composerImpl.rememberedValue();
            if (lambdaChanged || semanticsBlock == empty) {
                semanticsBlock = new SwitchedInvoker(progressLambda, (byte) 11);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            Modifier sizedModifier = androidx.compose.foundation.layout.b.o(SemanticsModifiers.semantics(baseModifier, true, (Function1) semanticsBlock), 240.0F, 4.0F);
            // Content is rebuilt when any of these four comparisons reports a change, or when the
            // slot is still empty.
            boolean invalid = composerImpl.changed(progressLambda) | composerImpl.changed(trackColor) | composerImpl.changed(color) | composerImpl.changed(currentDrawStop);
            Object content = composerImpl.rememberedValue();
            if (!invalid && content != empty) {
                resultDrawStop = currentDrawStop;
                resultColor = color;
                resultTrackColor = trackColor;
            } else {
                resultTrackColor = trackColor;
                resultColor = color;
                resultDrawStop = currentDrawStop;
                ProgressBarContent progressBarContent = new ProgressBarContent(strokeCap, gapSize, progressLambda, resultTrackColor, resultColor, resultDrawStop);
                composerImpl.updateRememberedValue(progressBarContent);
                content = progressBarContent;
            }
            Objects2.container(0, composerImpl, (Function1) content, sizedModifier);
        } else {
            composerImpl.skipToGroupEnd();
            // When the body is skipped, the incoming arguments go to the restart scope unchanged.
            resultColor = color;
            resultTrackColor = trackColor;
            resultDrawStop = drawStopIndicator;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProgressBarRecompose(progress, modifier, resultColor, resultTrackColor, strokeCap, gapSize, resultDrawStop, changed));
        }
    }

    /**
     * Same structure as AnimatedSpinner, but no argument is compared: changed is ORed with fixed
     * bits, so skipping depends only on what the caller passed in changed.
     */
    public static final void AnimatedDotsLoader(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Composer composer, int changed) {
        Float one = 1.0F;
        Float zero = 0.0F;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(567589233);
        int dirty = changed | 0x6C90;
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            } else {
                color = SizeCalculator.resolveColor(ColorTokens.TRACK, composerImpl);
                trackColor = SizeCalculator.resolveColor(ColorTokens.ARC, composerImpl);
                strokeCap = 1;
                gapSize = 4.0F;
            }
            composerImpl.endDefaults();
            Transition transition = TypographyDefaults.rememberTransition(composerImpl, 1);
            // The four phases share a 1750 ms cycle, and each ramps from 0 to 1 over a staggered
            // window: 0–1000, 250–1250, 650–1500 and 900–1750 ms. Each ramp is eased from its
            // first keyframe. A phase stays at 0 before its window starts and at its target of 1
            // after the window ends.
            KeyframesBuilder firstBuilder = new KeyframesBuilder(false);
            firstBuilder.durationMillis = 1750;
            KeyframeEntity keyframeEntity = firstBuilder.at(zero, 0);
            Easing easing = indicatorEasing;
            keyframeEntity.easing = easing;
            firstBuilder.at(one, 1000);
            FloatStateHolder firstPhase = TypographyDefaults.animateFloat(transition, 0.0F, 1.0F, AnimationFactory.withDefaults(new KeyframesSpec(firstBuilder), null, 6), composerImpl, 4536, 8);
            KeyframesBuilder secondBuilder = new KeyframesBuilder(false);
            secondBuilder.durationMillis = 1750;
            secondBuilder.at(zero, 250).easing = easing;
            secondBuilder.at(one, 1250);
            FloatStateHolder secondPhase = TypographyDefaults.animateFloat(transition, 0.0F, 1.0F, AnimationFactory.withDefaults(new KeyframesSpec(secondBuilder), null, 6), composerImpl, 4536, 8);
            KeyframesBuilder thirdBuilder = new KeyframesBuilder(false);
            thirdBuilder.durationMillis = 1750;
            thirdBuilder.at(zero, 650).easing = easing;
            thirdBuilder.at(one, 1500);
            FloatStateHolder thirdPhase = TypographyDefaults.animateFloat(transition, 0.0F, 1.0F, AnimationFactory.withDefaults(new KeyframesSpec(thirdBuilder), null, 6), composerImpl, 4536, 8);
            KeyframesBuilder fourthBuilder = new KeyframesBuilder(false);
            fourthBuilder.durationMillis = 1750;
            fourthBuilder.at(zero, 900).easing = easing;
            fourthBuilder.at(one, 1750);
            FloatStateHolder fourthPhase = TypographyDefaults.animateFloat(transition, 0.0F, 1.0F, AnimationFactory.withDefaults(new KeyframesSpec(fourthBuilder), null, 6), composerImpl, 4536, 8);
            Modifier sizedModifier = androidx.compose.foundation.layout.b.o(SemanticsModifiers.semantics(modifier.then(ModifierDefaults.INSTANCE), true, new DispatchFunction3((byte) 24)), 240.0F, 4.0F);
            // Any reported change among the four phases or the two colours, or an empty slot,
            // rebuilds DotsContent.
            boolean invalid = composerImpl.changed(firstPhase) | composerImpl.changed(trackColor) | composerImpl.changed(secondPhase) | composerImpl.changed(color) | composerImpl.changed(thirdPhase) | composerImpl.changed(fourthPhase);
            Object content = composerImpl.rememberedValue();
            if (invalid || content == Composer.Companion.getEmpty()) {
                content = new DotsContent(strokeCap, gapSize, firstPhase, trackColor, secondPhase, color, thirdPhase, fourthPhase);
                composerImpl.updateRememberedValue(content);
            }
            Objects2.container(0, composerImpl, (Function1) content, sizedModifier);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // color, trackColor, strokeCap and gapSize were reassigned during the defaults pass,
            // so the restart receives the resolved values.
            scope.updateScope(new DotsRecompose(modifier, color, trackColor, strokeCap, gapSize, changed));
        }
    }

    /**
     * Insets the drawing box by half the stroke on every side, so the stroke stays inside the draw
     * area. Example: a width of 40 px and a stroke of 4 px give halfWidth 2 and diameter 36, so
     * the box starts at (2, 2) and is 36 by 36. Only the width is read, so the box is square even
     * in a non-square area.
     */
    public static final void drawRoundedLine(DrawScopeKt drawScope, float startAngle, float sweepAngle, long color, StrokeStyle strokeStyle) {
        float halfWidth = strokeStyle.width / 2.0F;
        // A Compose Size packs its width into the high 32 bits.
        float diameter = Float.intBitsToFloat((int) (drawScope.packedSize() >> 32)) - 2.0F * halfWidth;
        // The offset and the size each pack the same float into both halves, for x and y or for
        // width and height.
        drawScope.drawLineStroke(color, startAngle, sweepAngle, (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(halfWidth) & 0xFFFFFFFFL, (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xFFFFFFFFL, strokeStyle);
    }

    /**
     * start and end are fractions of the width, mirrored in right-to-left layout. Example: width
     * 200, start 0.2 and end 0.5 give 40 to 100 left to right, and 100 to 160 right to left.
     */
    public static final void drawProgressTrack(DrawScopeKt drawScope, float start, float end, long color, float strokeWidth, int strokeCap) {
        float width = Float.intBitsToFloat((int) (drawScope.packedSize() >> 32));
        float height = Float.intBitsToFloat((int) (drawScope.packedSize() & 0xFFFFFFFFL));
        float centerY = height / 2.0F;
        boolean ltr = drawScope.getLayoutDirection() == LayoutDirection.Ltr;
        float startX = (ltr ? start : 1.0F - end) * width;
        float endX = (ltr ? end : 1.0F - start) * width;
        // The clamped path runs only for a non-zero cap on an area no taller than it is wide;
        // otherwise the raw coordinates are drawn with cap 0.
        if (strokeCap != 0 && !(height > width)) {
            // Keep the rounded caps inside the bounds
            float inset = strokeWidth / 2.0F;
            // Both ends are clamped into [inset, width - inset]. Example: width 200 and stroke 4
            // give the range 2 to 198, so start 0 maps to 2 and end 1 (200 px) maps to 198.
            float maxX = width - inset;
            if (startX < inset) {
                startX = inset;
            }
            if (startX > maxX) {
                startX = maxX;
            }
            if (endX < inset) {
                endX = inset;
            }
            // maxX is reused to hold the clamped end: it keeps width - inset when endX is beyond
            // that, and otherwise takes endX.
            if (!(endX > maxX)) {
                maxX = endX;
            }
            // An empty range, with end equal to start, draws nothing on this path; the fallback
            // path below draws even then.
            if (Math.abs(end - start) > 0.0F) {
                DrawScopeKt.drawLineSegment(drawScope, color, (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL, (long) Float.floatToRawIntBits(maxX) << 32 | Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL, strokeWidth, strokeCap, 480);
            }
            return;
        }
        DrawScopeKt.drawLineSegment(drawScope, color, (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL, (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL, strokeWidth, 0, 496);
    }
}
