/*
 * Gesture callback that applies a zoom factor and a pan delta to four MutableStates. The scale is
 * multiplied by the zoom and clamped to the range from minScale to maxScale. Each offset is then
 * moved by the pan and clamped to half of the extra size the scaling adds, so the content cannot
 * slide past its edges. The offset bounds read the scale after it has been updated, so the scale
 * must be written first.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.IntSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ZoomPanBounds implements Function4 {
    public final float $minScale;
    public final float $maxScale;
    public final MutableState $scaleState;
    public final MutableState $sizeState;
    public final MutableState $offsetXState;
    public final MutableState $offsetYState;

    public ZoomPanBounds(float f, float f2, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24) {
        this.$minScale = f;
        this.$maxScale = f2;
        this.$scaleState = mutableState2;
        this.$sizeState = mutableState22;
        this.$offsetXState = mutableState23;
        this.$offsetYState = mutableState24;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Offset offsetKt = (Offset) obj;
        Offset offsetKt2 = (Offset) obj2;
        float floatValue = (Float) obj3;
        ((Float) obj4).getClass();
        MutableState mutableState2 = this.$scaleState;
        // For example, a scale of 2 and a zoom of 1.5 give 3, which a maxScale of 2.5 clamps to
        // 2.5.
        mutableState2.setValue(Float.valueOf(Math.max(this.$minScale, Math.min(this.$maxScale, ((Number) mutableState2.getValue()).floatValue() * floatValue))));
        // An Offset packs x as float bits in the high 32 bits and y in the low 32 bits; these two
        // values are the pan deltas.
        float intBitsToFloat = Float.intBitsToFloat((int) (offsetKt2.getPackedValue() >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (offsetKt2.getPackedValue() & 4294967295L));
        // Width and height are packed into the high and low 32 bits
        float f = (int) (((IntSize) this.$sizeState.getValue()).getPackedValue() >> 32);
        MutableState mutableState22 = this.$scaleState;
        // This is half the extra width at the new scale: a width of 400 at scale 1.5 gives 100, so
        // offsetX stays between -100 and 100, and at scale 1 the bound is 0, which pins the
        // offset.
        float floatValue2 = ((((Number) mutableState22.getValue()).floatValue() - 1.0f) * f) / 2.0f;
        MutableState mutableState23 = this.$offsetXState;
        mutableState23.setValue(Float.valueOf(Math.max(-floatValue2, Math.min(floatValue2, ((Number) mutableState23.getValue()).floatValue() + intBitsToFloat))));
        float g = (int) (((IntSize) this.$sizeState.getValue()).getPackedValue() & 4294967295L);
        // The vertical bound is computed the same way from the height in the low 32 bits.
        float floatValue3 = ((((Number) mutableState22.getValue()).floatValue() - 1.0f) * g) / 2.0f;
        MutableState mutableState24 = this.$offsetYState;
        mutableState24.setValue(Float.valueOf(Math.max(-floatValue3, Math.min(floatValue3, ((Number) mutableState24.getValue()).floatValue() + intBitsToFloat2))));
        return Unit.INSTANCE;
    }
}
