package unnamed;

import com.github.skydoves.colorpicker.compose.ColorChangeSource;

/**
 * Tap callback that takes one coordinate of the tapped offset and forwards it with Tap as the
 * change source.
 */
public final class ColorPickerTapHandler implements SingleArgLambda {

    public final boolean hasAlpha;
    public final float brightness;
    public final ColorPickerState state;
    public final ColorPickerStyle style;
    public final SuspendFunction2 onChange;
    public final MutableState2 controller;

    public ColorPickerTapHandler(boolean hasAlpha, float brightness, ColorPickerState state, ColorPickerStyle style, SuspendFunction2 onChange, MutableState2 controller) {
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
        PackedOffset off = (PackedOffset) offset;
        long packed = off.packed;
        // The offset packs two floats into the high and low 32 bits. With hasAlpha the low half is
        // used, otherwise the high half.
        float x = hasAlpha ? (float) Float.intBitsToFloat((int) (packed & 4294967295L)) : (float) Float.intBitsToFloat((int) (packed >> 32));
        float brightness = this.brightness;
        ColorPickerState state = this.state;
        ColorPickerStyle style = this.style;
        SuspendFunction2 onChange = this.onChange;
        MutableState2 controller = this.controller;
        ColorChangeSource changeSource = ColorChangeSource.Tap;
        ColorPickerComposables.handleColorChange(hasAlpha, brightness, state, style, onChange, controller, x, changeSource);
        return UnitValue.INSTANCE;
    }
}
