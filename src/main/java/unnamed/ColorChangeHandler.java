/*
 * Turns a pointer event into a slider value and passes it, marked as a drag, to
 * ColorPickerComposables.applySliderValue together with the captured picker state and callbacks.
 * The mode byte selects which 32-bit half of the event's packedValue is read. The Float argument
 * is only null-checked and its value is not used.
 */
package unnamed;

import com.github.skydoves.colorpicker.compose.ColorChangeSource;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ColorChangeHandler implements Function2 {
    /**
     * A mode of 0 reads the low half of packedValue, and any other value reads the high half.
     */
    public final byte mode;
    public final boolean enabled;

    public final float initialValue;

    public final Function4 sliderState;

    public final ColorPickerStyle colorState;

    public final Function2 onChange;

    public final MutableState onFinish;

    public ColorChangeHandler(boolean bl, float f, Function4 colorPickerState,
                              ColorPickerStyle colorPickerStyle, Function2 suspendFunction2, MutableState mutableState, byte mode) {
        this.mode = mode;
        this.enabled = bl;
        this.initialValue = f;
        this.sliderState = colorPickerState;
        this.colorState = colorPickerStyle;
        this.onChange = suspendFunction2;
        this.onFinish = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $mode = mode;
        Unit unit = Unit.INSTANCE;
        PointerInputChange step = (PointerInputChange) obj;
        ((Float) obj2).getClass();
        float res;
        switch ($mode) {
            case 0:
                // getClass throws a NullPointerException on a null event before packedValue is
                // read.
                step.getClass();
                // low 32 bits of the packed value
                res = Float.intBitsToFloat((int) (step.packedValue & 0xFFFFFFFFL));
                ColorChangeSource source = ColorChangeSource.Drag;
                boolean enabled = this.enabled;
                float initialValue = this.initialValue;
                Function4 sliderState = this.sliderState;
                ColorPickerStyle colorState = this.colorState;
                Function2 suspendFunction2 = this.onChange;
                MutableState onFinish = this.onFinish;

                ColorPickerComposables.applySliderValue(enabled, initialValue, sliderState, colorState,
                        suspendFunction2, onFinish, res, source);
                return unit;

            default:
                step.getClass();

                // high 32 bits of the packed value
                res = Float.intBitsToFloat((int) (step.packedValue >> 32));

                source = ColorChangeSource.Drag;

                enabled = this.enabled;
                initialValue = this.initialValue;
                sliderState = this.sliderState;
                colorState = this.colorState;
                suspendFunction2 = this.onChange;
                onFinish = this.onFinish;
                ColorPickerComposables.applySliderValue(enabled, initialValue, sliderState, colorState,
                        suspendFunction2, onFinish, res, source);
                return unit;
        }
    }


}
