/*
 * Lookup table from RoundingMode ordinal to a case number from 1 to 8, filled once when the class
 * initialises. A switch can then branch on these numbers instead of on the ordinals.
 */
package unnamed;

import java.math.RoundingMode;

/**
 * Maps each {@link RoundingMode} constant to a fixed index used by switch statements.
 */
public abstract class RoundingModeSwitchMap
{
    /**
     * The array is sized by the runtime's RoundingMode constant count. Any slot not set below
     * keeps 0, which matches no case.
     */
    public static final int[] $SwitchMap$java$math$RoundingMode = new int[RoundingMode.values().length];

    static
    {
        // Each store sits in its own try. A constant that is absent at run time raises
        // NoSuchFieldError, which leaves its slot at 0 while the other stores still run. For
        // example, HALF_EVEN's slot holds 6 whatever its ordinal is.
        try
        {
            $SwitchMap$java$math$RoundingMode[RoundingMode.UNNECESSARY.ordinal()] = 1;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$java$math$RoundingMode[RoundingMode.FLOOR.ordinal()] = 2;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$java$math$RoundingMode[RoundingMode.CEILING.ordinal()] = 3;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$java$math$RoundingMode[RoundingMode.DOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$java$math$RoundingMode[RoundingMode.UP.ordinal()] = 5;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_EVEN.ordinal()] = 6;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_UP.ordinal()] = 7;
        } catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_DOWN.ordinal()] = 8;
        } catch (NoSuchFieldError e)
        {
        }
    }
}
