package unnamed;

import java.util.Set;

public abstract class WindowSizeBreakpoints {
    /**
     * A set of three threshold values: 0, 480 and 900.
     */
    public static final Set breakpoints = nu.s1(new t83[]{new t83(0.0F), new t83(480.0F), new t83(900.0F)});
}
