/*
 * Updates three shared MutableStates from one callback argument. Mode 0 clears target, then copies
 * the integer into result unless it equals threshold. Every other mode stores the new size in
 * target, sets threshold to half the smaller dimension, and sets result from an offset derived
 * from that size.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.IntSize;
import kotlin.Unit;

/**
 * The mode byte picks the branch: mode 0 expects an Integer, and any other mode expects an
 * IntSize.
 */
public final class StateUpdater implements SingleArgLambda {
    public final byte mode;
    public final MutableState target;
    public final MutableState threshold;
    public final MutableState result;

    public StateUpdater(MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, byte b) {
        this.mode = b;
        this.target = mutableState2;
        this.threshold = mutableState22;
        this.result = mutableState23;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState2 = this.result;
        MutableState mutableState22 = this.threshold;
        MutableState mutableState23 = this.target;
        switch (b) {
            case 0:
                Integer num = (Integer) obj;
                int intValue = num.intValue();
                // target is cleared on every call, before the comparison runs.
                mutableState23.setValue(null);
                // With a threshold of 3, an argument of 3 leaves result untouched, while an
                // argument of 4 sets it to 4.
                if (intValue != ((Number) mutableState22.getValue()).intValue()) {
                    mutableState2.setValue(num);
                }
                return unit;
            default:
                IntSize bufferSizeChecks = (IntSize) obj;
                long j = bufferSizeChecks.getPackedValue();
                mutableState23.setValue(bufferSizeChecks);
                // The size is read back from target after being written, so both derived values
                // use what target now holds. A 200 by 120 size yields a threshold of 60.0.
                long j2 = ((IntSize) mutableState23.getValue()).getPackedValue();
                // Half of the smaller of the two packed 32-bit halves.
                mutableState22.setValue(Math.min((int) (j2 >> 32), (int) (j2 & 4294967295L)) * 0.5f);
                // Converts the packed size into an offset, which offsetOf wraps before it is
                // stored in result.
                long offset = SizeConversions.toOffset(((IntSize) mutableState23.getValue()).getPackedValue());
                mutableState2.setValue(MagnifierParts.offsetOf(offset));
                return unit;
        }
    }
}
