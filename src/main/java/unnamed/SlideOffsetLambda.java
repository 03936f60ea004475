/*
 * Maps an animation's EnterExitState to an offset for one of three uses chosen by mode, reading
 * the enter, exit and size data held by a SlideTransition. Mode 0 returns an OffsetBox holding
 * startOffset, transformed by the enter or exit spec. Mode 1 returns an IntOffsetValue from the
 * enter or exit slide, or a stored size value when exiting without a slide. Any other mode returns
 * the alignment shift needed when exiting under two differing alignments. Offsets are longs that
 * minusOffset treats as two packed 32-bit ints.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.Slide;
import kotlin.jvm.internal.Lambda;

public final class SlideOffsetLambda extends Lambda implements Function1 {
    public final byte mode;
    public final SlideTransition transition;
    public final long startOffset;

    public SlideOffsetLambda(SlideTransition slideTransition, long startOffset, byte mode) {
        super(1);
        this.mode = mode;
        this.transition = slideTransition;
        this.startOffset = startOffset;
    }

    @Override
    public final Object invoke(Object input) {
        byte mode = this.mode;
        // offset starts as startOffset, so Visible, and any state without a spec or function,
        // returns it unchanged.
        long offset = this.startOffset;
        long result = 0L;
        Object boxed = null;
        SlideTransition transition = this.transition;
        switch (mode) {
            case 0: {
                EnterExitState state = (EnterExitState) input;
                switch (state) {
                    case Visible:
                        break;
                    case PreEnter: {
                        SlideSpec spec = transition.enterHolder.data.spec;
                        if (spec != null) {
                            Function1 offsetFn = spec.offsetFn;
                            if (offsetFn != null) {
                                // The spec's function is applied once to startOffset, and only the
                                // a field of its result is kept.
                                offset = ((OffsetBox) offsetFn.invoke(new OffsetBox(offset))).a;
                            }
                        }
                        break;
                    }
                    case PostExit: {
                        SlideSpec spec = transition.exitHolder.data.spec;
                        if (spec != null) {
                            Function1 offsetFn = spec.offsetFn;
                            if (offsetFn != null) {
                                offset = ((OffsetBox) offsetFn.invoke(new OffsetBox(offset))).a;
                            }
                        }
                        break;
                    }
                    default:
                        XmlValueRules.throwInternalError();
                        return boxed;
                }
                boxed = new OffsetBox(offset);
                return boxed;
            }
            case 1: {
                EnterExitState state = (EnterExitState) input;
                // Exiting with no exit slide takes the stored size value directly and skips both
                // slide functions.
                if (state == EnterExitState.PostExit && transition.exitHolder.data.slide == null) {
                    result = transition.sizeHolder.value;
                } else {
                    Slide enterSlide = transition.enterHolder.data.slide;
                    Function1 enterFn;
                    long enterOffset;
                    // Both the enter and exit offsets are computed before the state is checked,
                    // and each falls back to 0 when its slide or slideOffset is null. The state
                    // then picks one of them, and Visible keeps 0.
                    if (enterSlide != null && (enterFn = enterSlide.slideOffset) != null) {
                        enterOffset = ((IntOffsetValue) enterFn.invoke(new OffsetBox(offset))).a;
                    } else {
                        enterOffset = 0L;
                    }

                    Slide exitSlide = transition.exitHolder.data.slide;
                    Function1 exitFn;
                    long exitOffset;
                    if (exitSlide != null && (exitFn = exitSlide.slideOffset) != null) {
                        exitOffset = ((IntOffsetValue) exitFn.invoke(new OffsetBox(offset))).a;
                    } else {
                        exitOffset = 0L;
                    }

                    switch (state) {
                        case Visible:
                            break;
                        case PreEnter:
                            result = enterOffset;
                            break;
                        case PostExit:
                            result = exitOffset;
                            break;
                        default:
                            XmlValueRules.throwInternalError();
                            return boxed;
                    }
                }
                boxed = new IntOffsetValue(result);
                return boxed;
            }
            default: {
                EnterExitState state = (EnterExitState) input;
                // The shift can be nonzero only when both alignments exist and differ; otherwise
                // every state returns 0.
                if (transition.sizeOverride != null && transition.resolveAlignment() != null
                        && !Intrinsics.areEqual(transition.sizeOverride, transition.resolveAlignment())) {
                    switch (state) {
                        case Visible:
                        // Visible and PreEnter leave result at 0, so only PostExit with an exit
                        // spec produces a shift.
                        case PreEnter:
                            break;
                        case PostExit: {
                            SlideSpec spec = transition.exitHolder.data.spec;
                            if (spec != null) {
                                long fullOffset = this.startOffset;
                                long endOffset = ((OffsetBox) spec.offsetFn.invoke(new OffsetBox(fullOffset))).a;
                                AlignmentBase alignment = transition.resolveAlignment();
                                // getClass here serves only to throw a NullPointerException if the
                                // alignment is null.
                                alignment.getClass();
                                LayoutDirection direction = LayoutDirection.Ltr;
                                // Both alignments place the same pair of offsets with a fixed
                                // left-to-right direction.
                                long aligned = ((BiasAlignment) alignment).alignOffset(fullOffset, endOffset, direction);
                                AlignmentBase override = transition.sizeOverride;
                                override.getClass();
                                // The result is the difference of the two aligned offsets.
                                result = minusOffset(aligned, override.alignOffset(fullOffset, endOffset, direction));
                            }
                            break;
                        }
                        default:
                            XmlValueRules.throwInternalError();
                            return boxed;
                    }
                }
                boxed = new IntOffsetValue(result);
                return boxed;
            }
        }
    }

    /**
     * Subtracts each 32-bit half separately, wrapping within int on overflow. The low half is
     * masked so its sign bits do not spill into the high half. Example: a = (10, 5) and b = (3, 7)
     * give x = 7 and y = -2, packed as 7 << 32 | 0xFFFFFFFE.
     */
    private static long minusOffset(long a, long b) {
        int x = (int) (a >> 32) - (int) (b >> 32);
        int y = (int) a - (int) b;
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
