/*
 * Stateless singleton transform that appends a WeightElement of 1.0 with true to any modifier and
 * ignores the boolean flag.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class FillWidthModifier implements ModifierTransform {
    public static final FillWidthModifier INSTANCE;

    static {
        FillWidthModifier fillWidthModifier = new FillWidthModifier();
        INSTANCE = fillWidthModifier;
    }

    @Override
    public final Modifier modify(Modifier modifier5, boolean flag) {
        return modifier5.then(new WeightElement(1.0f, true));
    }
}
