/*
 * Zero-argument function that reads source on each call and converts its value according to kind.
 * Depending on the kind it returns a zero test, a threshold test at 0.3, the raw float, or the
 * float clamped to at least 0. Any other kind returns the value as an Offset.
 */
package unnamed;
import androidx.compose.ui.geometry.Offset;
import kotlin.jvm.functions.Function0;

public final class ThresholdValueProvider implements Function0 {
    /**
     * Fixed at construction, so a given instance always applies the same conversion.
     */
    public final byte kind;
    public final ValueHolder2 source;

    public ThresholdValueProvider(ValueHolder2 valueHolder2, byte kind) {
        this.kind = kind;
        this.source = valueHolder2;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ValueHolder2 source = this.source;
        float floatValue;
        // kind selects how the source value is turned into the result
        switch (kind) {
            case 0:
                // Kinds 0 to 8 cast the source value to Number, so a non-numeric value throws
                // ClassCastException. Here the result is a Boolean: -0.0f also counts as zero, but
                // NaN does not.
                return ((Number) source.getValue()).floatValue() == 0.0f;
            case 1:
                return ((Number) source.getValue()).floatValue();
            case 2:
                // Boolean result: 0.3 gives true and 0.29 gives false.
                return ((Number) source.getValue()).floatValue() >= 0.3f;
            case 3:
                return ((Number) source.getValue()).floatValue();
            case 4:
                // Kinds 4 to 6 clamp negatives to 0.0f: -1.5 gives 0.0 and 2.5 stays 2.5. NaN
                // passes through because NaN < 0 is false.
                floatValue = ((Number) source.getValue()).floatValue();
                if (floatValue < 0.0f) {
                    return 0.0f;
                }
                return floatValue;
            case 5:
                floatValue = ((Number) source.getValue()).floatValue();
                if (floatValue < 0.0f) {
                    return 0.0f;
                }
                return floatValue;
            case 6:
                floatValue = ((Number) source.getValue()).floatValue();
                if (floatValue < 0.0f) {
                    return 0.0f;
                }
                return floatValue;
            case 7:
                return ((Number) source.getValue()).floatValue();
            case 8:
                return ((Number) source.getValue()).floatValue();
            default:
                // Any kind outside 0 to 8, including negative bytes, expects the source to hold an
                // Offset and returns it unchanged.
                Offset offsetKt = (Offset) source.getValue();
                long packed = offsetKt.getPackedValue();
                return offsetKt;
        }
    }
}
