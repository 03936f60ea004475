/*
 * Draw callback that packs float pairs into longs, first float in the high 32 bits and second in
 * the low 32, and passes them with packedOffset and the j0 size of fraction to eb3.x0. Mode 0 puts
 * half that size in the second slot of both pairs and takes the end pair's first float from the
 * upper half of h(). Other modes move the half to the first slot and take the second float from
 * h()'s lower half.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HalfSplitDrawAction implements Function1 {

    public final byte mode;
    public final float fraction;
    public final long packedOffset;

    public HalfSplitDrawAction(float fraction, long packedOffset, byte mode) {
        this.mode = mode;
        this.fraction = fraction;
        this.packedOffset = packedOffset;
    }

    @Override
    public Object invoke(Object p1) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        float fraction = this.fraction;
        switch (mode) {
            case 0 -> {
                final eb3 drawScope = (eb3) p1;
                float size = drawScope.j0(fraction);
                // The half size sits in the low 32 bits with zero above, so this pair reads as (0,
                // half); a j0 result of 8 packs 0 and 4.0f.
                long halfOffset = Float.floatToRawIntBits(drawScope.j0(fraction) / 2.0f) & 0xFFFFFFFFL;
                float high = Float.intBitsToFloat((int) (drawScope.h() >> 32));
                float half = drawScope.j0(fraction) / 2.0f;
                long packed = (long) Float.floatToRawIntBits(high) << 32 | Float.floatToRawIntBits(half) & 0xFFFFFFFFL;
                eb3.x0(drawScope, packedOffset, halfOffset, packed, size, 0, 496);
            }
            default -> {
                final eb3 drawScope = (eb3) p1;
                float size = drawScope.j0(fraction);
                long halfOffset = (long) Float.floatToRawIntBits(drawScope.j0(fraction) / 2.0f) << 32;
                float half = drawScope.j0(fraction) / 2.0f;
                float high = Float.intBitsToFloat((int) (drawScope.h() & 0xFFFFFFFFL));
                long packed = (long) Float.floatToRawIntBits(half) << 32 | Float.floatToRawIntBits(high) & 0xFFFFFFFFL;
                eb3.x0(drawScope, packedOffset, halfOffset, packed, size, 0, 496);
            }
        }
        return unit;
    }
}
