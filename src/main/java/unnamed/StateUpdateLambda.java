/*
 * No-argument action whose variant byte picks one update to a ColorPickerStyle's states. Variant 0
 * resets alpha to 1, variants 1 and 2 copy saturation or hue from the current colour, and any
 * other value clears the selection.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateLambda implements Function0 {
    public final byte variant;
    public final ColorPickerStyle state;

    public StateUpdateLambda(ColorPickerStyle colorPickerStyle, byte variant) {
        this.variant = variant;
        this.state = colorPickerStyle;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ColorPickerStyle state = this.state;
        // Saturation and hue are taken from the colour entry current at call time, decomposed by
        // ColorConversions.decompose, not from a value captured at construction.
        switch (variant) {
            case 0:
                state.alphaState.setValue(Float.valueOf(1.0f));
                return unit;
            case 1:
                state.saturationState.setValue(ColorConversions.decompose(((ColorEntry) state.colorState.getValue()).value).saturation);
                return unit;
            case 2:
                state.hueState.setValue(ColorConversions.decompose(((ColorEntry) state.colorState.getValue()).value).hue);
                return unit;
            // Any variant other than 0, 1 and 2 ends up here.
            default:
                state.selectionState.setValue(null);
                return unit;
        }
    }
}
