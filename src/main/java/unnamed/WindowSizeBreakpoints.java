/*
 * Holds a set of three breakpoint values built from 0, 480 and 900.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public abstract class WindowSizeBreakpoints {
    public static final Set breakpoints = SetsKt.setOf(new Dp[]{new Dp(0.0F), new Dp(480.0F), new Dp(900.0F)});
}
