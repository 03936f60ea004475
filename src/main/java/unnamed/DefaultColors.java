/*
 * Builds a PackedValues8 of text field colors. Each argument whose bit is set in defaultMask is
 * replaced by the color resolved from its theme token in the given Composer.
 */
package unnamed;
import androidx.compose.runtime.Composer;

public abstract class DefaultColors {

    public static final int Unset;

    static {
        Unset = 0;
        Checks.pack(2, 12.0F);
    }

    // Each set bit in defaultMask makes the matching color fall back to its theme token.
    public static PackedValues8 defaultTextFieldColors(long fifthColor, long firstColor, long secondColor, long thirdColor, long fourthColor, Composer context, int defaultMask) {
        // Bit 1 controls the fifth color, 4 the first, 8 the second, 16 the third and 32 the
        // fourth. Bit 2 is not read.
        long fifth = (defaultMask & 1) != 0 ? ColorResolver.resolve(ColorTokens.fifthColor, context) : fifthColor;
        // The sixth slot is always ColorFormatter.DEFAULT, whatever the arguments are.
        long fixed = ColorFormatter.DEFAULT;
        long first = (defaultMask & 4) != 0 ? ColorResolver.resolve(ColorTokens.firstColor, context) : firstColor;
        long second = (defaultMask & 8) != 0 ? ColorResolver.resolve(ColorTokens.secondColor, context) : secondColor;
        if ((defaultMask & 16) != 0) {
            thirdColor = ColorResolver.resolve(ColorTokens.thirdColor, context);
        }
        if ((defaultMask & 32) != 0) {
            fourthColor = ColorResolver.resolve(ColorTokens.fourthColor, context);
        }
        // third and fourth fill two slots each, 3 and 7 and then 4 and 8. For example, defaultMask
        // 16 resolves thirdColor from its token and that value appears in both slot 3 and slot 7.
        return new PackedValues8(first, second, thirdColor, fourthColor, fifth, fixed, thirdColor, fourthColor);
    }
}
