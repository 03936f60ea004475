/*
 * Supplies Compose padding in which any of the four stored sides can give way to the fallback's
 * value for that side. Each calculate method reads one side and asks t83.b whether it matches NaN;
 * on a match it calls the same method on fallback. Left and right first map start and end through
 * the layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.PaddingValues;

/**
 * Padding with its own four sides; a side equal to NaN is taken from the fallback padding instead.
 */
public final class PaddingValuesWithFallback implements PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    public final PaddingValues fallback;

    public PaddingValuesWithFallback(float start, float top, float end, float bottom, PaddingValues fallback) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.fallback = fallback;
    }

   @Override
    public float calculateBottomPadding() {
        float bottom = this.bottom;
        t83 padding = new t83(bottom);
        // A side that does not match is returned as padding.a. A match makes padding null, and the
        // fallback is asked instead.
        if (t83.b(bottom, Float.NaN)) {
            padding = null;
        }
        if (padding != null) {
            return padding.a;
        }
        return fallback.calculateBottomPadding();
    }

    @Override
    public float calculateLeftPadding(LayoutDirection layoutDirection) {
        float side;
        // Left is start only for Ltr; any other direction uses end. So start 8 and end 16 under
        // Rtl make 16 the candidate for the left side.
        if (layoutDirection == LayoutDirection.Ltr) {
            side = this.start;
        } else {
            side = this.end;
        }
        t83 padding = new t83(side);
        if (t83.b(side, Float.NaN)) {
            padding = null;
        }
        if (padding != null) {
            return padding.a;
        }
        return fallback.calculateLeftPadding(layoutDirection);
    }

    @Override
    public float calculateRightPadding(LayoutDirection layoutDirection) {
        float side;
        // Mirror of the left side: right is end for Ltr and start otherwise, and the fallback
        // receives the same direction.
        if (layoutDirection == LayoutDirection.Ltr) {
            side = this.end;
        } else {
            side = this.start;
        }
        t83 padding = new t83(side);
        if (t83.b(side, Float.NaN)) {
            padding = null;
        }
        if (padding != null) {
            return padding.a;
        }
        return fallback.calculateRightPadding(layoutDirection);
    }

    @Override
    public float calculateTopPadding() {
        float top = this.top;
        t83 padding = new t83(top);
        if (t83.b(top, Float.NaN)) {
            padding = null;
        }
        if (padding != null) {
            return padding.a;
        }
        return fallback.calculateTopPadding();
    }

    /**
     * Sides are compared with t83.b, the same test used against NaN, and the fallback with its own
     * equals.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaddingValuesWithFallback)) return false;
        PaddingValuesWithFallback that = (PaddingValuesWithFallback) other;
        return t83.b(this.start, that.start) &&
                t83.b(this.top, that.top) &&
                t83.b(this.end, that.end) &&
                t83.b(this.bottom, that.bottom) &&
                this.fallback.equals(that.fallback);

    }

    /**
     * start's hash times 31 seeds the chain. top, end and bottom are folded in through
     * CommonUtils2.combineFloatHash with 31, and fallback's hash is added last without a
     * multiplier.
     */
    public int hashCode() {
        int result = Float.hashCode(start) * 31;
        result = CommonUtils2.combineFloatHash(top, result, 31);
        result = CommonUtils2.combineFloatHash(end, result, 31);
        result = CommonUtils2.combineFloatHash(bottom, result, 31);

        result = fallback.hashCode() + result;

        return result;
    }

    @Override
    public String toString() {
        // The output reads Copied(start, top, end, bottom, fallback). Each side is formatted by
        // t83.c and the fallback by its own toString.
        StringBuilder builder = StringBuilderFactory.create("Copied(",
                t83.c(start), ", ",
                t83.c(top), ", ");
        StringBuilderAppender.append(builder,
                t83.c(end), ", ",
                t83.c(bottom), ", ");
        return builder.append(fallback).append(")").toString();
    }

}
