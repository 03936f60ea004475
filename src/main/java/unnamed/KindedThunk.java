/*
 * Wraps a no-argument block and runs it in a way chosen by kind. Most kinds run the block and
 * return Unit; kinds 2, 14, 15 and 19 run it and return Boolean.TRUE. Kind 6 returns the block's
 * List, kind 8 builds a PagerState without running the block, kind 11 clamps a number, and kind 26
 * skips a null block.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KindedThunk implements Function0 {
    /**
     * Chosen at construction; values 0 to 27 have their own cases, and any other value takes the
     * default, which runs the block and returns Unit.
     */
    public final byte kind;
    public final Function0 block;

    public KindedThunk(Function0 block, byte kind) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Object invoke() {
        byte kind = this.kind;
        // Stays 0 when kind 11's value is negative, which is how the lower bound is applied.
        float coerceIn = 0.0F;
        Unit unit = Unit.INSTANCE;
        Function0 block = this.block;
        switch (kind) {
            case 0:
                block.invoke();
                return unit;
            case 1:
                block.invoke();
                return unit;
            case 2:
                block.invoke();
                return Boolean.TRUE;
            case 3:
                block.invoke();
                return unit;
            case 4:
                block.invoke();
                return unit;
            case 5:
                block.invoke();
                return unit;
            case 6:
                try {
                    // the block may throw this checked exception without declaring it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // The block's result must be a List; any other result throws
                    // ClassCastException.
                    return (List) block.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    // Only an SSLPeerUnverifiedException from the block becomes an empty list; any
                    // other exception propagates to the caller.
                    return kotlin.collections.EmptyList.INSTANCE;
                }
            case 7:
                block.invoke();
                return unit;
            case 8:
                // block is not invoked here. It is handed unrun to a new PagerState together
                // with 0 and 0.0F.
                return androidx.compose.foundation.pager.PagerStateKt.PagerState(0, 0.0F, block);
            case 9:
                block.invoke();
                return unit;
            case 10:
                block.invoke();
                return unit;
            case 11:
                // clamp the value to [0, 1]
                float value = ((Number) block.invoke()).floatValue();
                // NaN also fails the less-than-zero test, so it passes through unchanged. For
                // example, -0.5 gives 0, 0.4 gives 0.4 and 1.7 gives 1.0; the result is boxed as a
                // Float.
                if (!(value < 0.0F)) {
                    coerceIn = value;
                }
                return coerceIn > 1.0F ? 1.0F : coerceIn;
            case 12:
                block.invoke();
                return unit;
            case 13:
                block.invoke();
                return unit;
            case 14:
                block.invoke();
                return Boolean.TRUE;
            case 15:
                block.invoke();
                return Boolean.TRUE;
            case 16:
                block.invoke();
                return unit;
            case 17:
                block.invoke();
                return unit;
            case 18:
                block.invoke();
                return unit;
            case 19:
                block.invoke();
                return Boolean.TRUE;
            case 20:
                block.invoke();
                return unit;
            case 21:
                block.invoke();
                return unit;
            case 22:
                block.invoke();
                return unit;
            case 23:
                block.invoke();
                return unit;
            case 24:
                block.invoke();
                return unit;
            case 25:
                block.invoke();
                return unit;
            case 26:
                // Among the kinds that run the block, only this one tolerates a null block.
                if (block != null) {
                    block.invoke();
                }
                return unit;
            case 27:
                block.invoke();
                return unit;
            default:
                block.invoke();
                return unit;
        }
    }
}
