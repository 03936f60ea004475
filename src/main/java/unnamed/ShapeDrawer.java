/*
 * Draw callback that strokes one vertical line in an eb3 scope, using the long brush value held in
 * j. Both opcodes put the line at the horizontal offset taken from padding, and it runs from 2
 * units below the top to 2 units above the bottom. Opcode 0 uses a stroke width of 4 units and
 * every other opcode uses 2. Points are packed as longs with the x float's bits in the high 32
 * bits and the y float's bits in the low 32 bits.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShapeDrawer implements Function1 {
    public ShapeDrawer(jy7 padding, long j, byte b) {
        this.opcode = b;
        this.size = padding;
        this.brush = j;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.opcode;
        Unit unit = Unit.INSTANCE;
        long j = this.brush;
        jy7 padding = this.size;
        switch (b) {
            case 0: {
                eb3 scope = (eb3) obj;
                float start = scope.j0(o55.j(padding, LayoutDirection.Ltr));
                float strokeWidth = scope.j0(4.0F);
                float top = scope.j0(2.0F);
                // The mask keeps the y bits in the low half, so a negative y's sign extension
                // cannot overwrite x. With x 10f and y 2f this packs to 0x4120000040000000.
                long startPoint = (Float.floatToRawIntBits(top) & 4294967295L) | ((long) Float.floatToRawIntBits(start) << 32);
                int heightBits = (int) (scope.h() & 4294967295L);
                // The float stored in the low 32 bits of scope.h() sets the far end. For example,
                // 100 minus j0(2.0F) of 2 gives a bottom of 98.
                float bottom = Float.intBitsToFloat(heightBits) - scope.j0(2.0F);
                long endPoint = ((long) Float.floatToRawIntBits(start) << 32) | (Float.floatToRawIntBits(bottom) & 4294967295L);
                eb3.x0(scope, j, startPoint, endPoint, strokeWidth, 0, 496);
                return unit;
            }
            default: {
                eb3 scope = (eb3) obj;
                float strokeWidth = scope.j0(2.0F);
                float start = scope.j0(o55.j(padding, LayoutDirection.Ltr));
                float top = scope.j0(2.0F);
                long startPoint = (Float.floatToRawIntBits(top) & 4294967295L) | ((long) Float.floatToRawIntBits(start) << 32);
                // end is computed exactly like start, so the line is vertical.
                float end = scope.j0(o55.j(padding, LayoutDirection.Ltr));
                int heightBits = (int) (scope.h() & 4294967295L);
                float bottom = Float.intBitsToFloat(heightBits) - scope.j0(2.0F);
                long endPoint = (Float.floatToRawIntBits(bottom) & 4294967295L) | ((long) Float.floatToRawIntBits(end) << 32);
                eb3.x0(scope, j, startPoint, endPoint, strokeWidth, 0, 496);
                return unit;
            }
        }
    }

    public final long brush;
    public final byte opcode;
    public final jy7 size;
}
