/*
 * Handles a tap on a color picker. invoke takes one coordinate from the tapped Offset and passes
 * it to ColorPickerComposables.handleColorChange as a Tap change. The call also carries the
 * brightness, style, state function, change callback and MutableState given at construction. All
 * fields are final, so anything that changes lives in the passed MutableState and functions.
 */
package unnamed;

import com.github.skydoves.colorpicker.compose.ColorChangeSource;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;

public final class ColorPickerTapHandler implements Function1 {

    public final boolean hasAlpha;
    public final float brightness;
    public final Function4 state;
    public final ColorPickerStyle style;
    public final Function2 onChange;
    public final MutableState controller;

    public ColorPickerTapHandler(boolean hasAlpha, float brightness, Function4 state, ColorPickerStyle style, Function2 onChange, MutableState controller) {
        this.hasAlpha = hasAlpha;
        this.brightness = brightness;
        this.state = state;
        this.style = style;
        this.onChange = onChange;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object offset) {
        boolean hasAlpha = this.hasAlpha;
        Offset off = (Offset) offset;
        long packed = off.packed;
        // Offset packs x in the high 32 bits and y in the low 32 bits as float bits. With hasAlpha
        // the y coordinate is used, otherwise the x coordinate.
        float x = hasAlpha ? (float) Float.intBitsToFloat((int) (packed & 4294967295L)) : (float) Float.intBitsToFloat((int) (packed >> 32));
        float brightness = this.brightness;
        Function4 state = this.state;
        ColorPickerStyle style = this.style;
        Function2 onChange = this.onChange;
        MutableState controller = this.controller;
        ColorChangeSource changeSource = ColorChangeSource.Tap;
        ColorPickerComposables.handleColorChange(hasAlpha, brightness, state, style, onChange, controller, x, changeSource);
        // Unit is returned so the handler satisfies Function1.
        return Unit.INSTANCE;
    }
}
