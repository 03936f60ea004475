/*
 * Adapts a no-argument block into a one-argument function whose effect is set by the mode byte.
 * Depending on mode, it puts the block's number into an AnimatableFloat, runs the block and
 * returns Unit, returns the block's result, or writes a range value into semantics.
 */
package unnamed;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchedInvoker implements Function1 {
    public final byte mode;
    public final Function0 block;

    public SwitchedInvoker(Function0 block, byte mode) {
        this.mode = mode;
        this.block = block;
    }

    @Override
    public final Object invoke(Object scope) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Function0 block = this.block;
        switch (mode) {
            case 0:
            case 1:
                ((AnimatableFloat) scope).setValue(((Number) block.invoke()).floatValue());
                return unit;
            case 2:
            case 12:
            case 13:
            case 15:
            case 16:
                block.invoke();
                return unit;
            case 3:
            case 4:
            case 5:
            case 6:
                ((ModifierScope) scope).getClass();
                block.invoke();
                return unit;
            case 7:
                // Only mode 7, mode 14 and the default branch return the block's own result
                // instead of Unit.
                return block.invoke();
            case 8:
                block.invoke();
                return unit;
            case 9:
                block.invoke();
                return unit;
            case 10:
                AnimatableFloat af = (AnimatableFloat) scope;
                // Bit 1<<15 (32768) is set only on the change into state 2, not when state is
                // already 2.
                if (af.state != 2) {
                    af.flags |= 1 << 15;
                    af.state = 2;
                }
                af.setValue(((Number) block.invoke()).floatValue());
                return unit;
            case 11:
                SemanticsPropertyReceiver rect = (SemanticsPropertyReceiver) scope;
                Object result = block.invoke();
                // The result must be a Float, and NaN becomes 0f, so a NaN result stores
                // ModifierFloat(0f, FloatSpec(1.0f)).
                Float resultFloat = !Float.isNaN(((Number) result).floatValue()) ? (Float) result : null;
                float resultFloatValue = resultFloat != null ? resultFloat.floatValue() : 0f;
                FloatSpec floatSpec = new FloatSpec(1.0f);
                ModifierFloat state = new ModifierFloat(resultFloatValue, floatSpec);
                PropertyKey[] propertyKeyArr = RectangleUtils.propertyKeys;
                PropertyDescriptor propertyDescriptor = PropertyKeys.rangeInfo;
                PropertyKey propertyKey = RectangleUtils.propertyKeys[1];
                propertyDescriptor.getClass();
                // The value is stored under PropertyKeys.rangeInfo on the semantics receiver.
                rect.set(propertyDescriptor, state);
                return unit;
            case 14:
                return (uj3) block.invoke();
            default:
                return (TimeStamp) block.invoke();
        }
    }
}
