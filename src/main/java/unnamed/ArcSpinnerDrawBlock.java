/*
 * Draw callback for a ring made of two rounded arcs. Each invoke reads three animated float states
 * and rotates the canvas about its center by the sum of two of them. It then splits the circle at
 * the angle from the third state, leaving a gap on both sides of the larger arc. The canvas is
 * saved before rotating. The finally block passes the context and the size read beforehand to
 * resetAndSetTime, so that call runs even when drawing throws.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArcSpinnerDrawBlock implements Function1 {
    public final FloatStateHolder rotation;
    public final boolean reverse;
    public final float baseAngle;
    public final float gapAngle;
    public final FloatStateHolder startAngleAnim;
    public final FloatStateHolder sweepAnim;
    public final long arcColor;
    public final StrokeStyle stroke;
    public final long trackColor;

    public ArcSpinnerDrawBlock(FloatStateHolder rotation, int reverse, float baseAngle, float gapAngle, FloatStateHolder startAngleAnim, FloatStateHolder sweepAnim, long arcColor, StrokeStyle stroke, long trackColor) {
        this.rotation = rotation;
        // Any nonzero int counts as true.
        this.reverse = reverse != 0;
        this.baseAngle = baseAngle;
        this.gapAngle = gapAngle;
        this.startAngleAnim = startAngleAnim;
        this.sweepAnim = sweepAnim;
        this.arcColor = arcColor;
        this.stroke = stroke;
        this.trackColor = trackColor;
    }

    @Override
    public final Object invoke(Object obj) {
        long arcColor = this.arcColor;
        StrokeStyle strokeStyle = this.stroke;
        long trackColor = this.trackColor;
        DrawingScope drawScope = (DrawingScope) obj;
        // The state holds a fraction of a turn, so 0.25 becomes 90 degrees.
        float rotationAngle = ((Number) this.rotation.state.getValue()).floatValue() * 360.0f;
        // The gap is widened only when the drawing area is not taller than it is wide.
        float gapSweep = ((this.reverse && !(Float.intBitsToFloat((int) (drawScope.size() & 4294967295L)) > Float.intBitsToFloat((int) (drawScope.size() >> 32)))) ? this.baseAngle + this.gapAngle : this.baseAngle) / (float) (drawScope.toDp(Float.intBitsToFloat((int) (drawScope.size() >> 32))) * 3.141592653589793) * 360.0f;
        float startAngle = ((Number) this.startAngleAnim.state.getValue()).floatValue();
        float rotationOffset = ((Number) this.sweepAnim.state.getValue()).floatValue() + startAngle;
        long center = drawScope.center();
        DrawContextHolder drawContext = drawScope.drawContext();
        long savedSize = drawContext.currentSize();
        drawContext.canvas().save();
        try {
            TypedHolder3 typedHolder3 = (TypedHolder3) drawContext.transform;
            typedHolder3.rotate(rotationOffset, center);
            // With rotationAngle 90 and gapSweep 10, this arc starts at 100 and sweeps 250,
            // leaving 10 degrees free on each side of the 0 to 90 arc. At rotationAngle 0 the min
            // is 0 and this arc covers the full circle.
            float trackStart = Math.min(rotationAngle, gapSweep) + rotationAngle;
            float trackSweep = (360.0f - rotationAngle) - (Math.min(rotationAngle, gapSweep) * 2.0f);
            ProgressIndicators.drawRoundedLine(drawScope, trackStart, trackSweep, arcColor, strokeStyle);
            ProgressIndicators.drawRoundedLine(drawScope, 0.0f, rotationAngle, trackColor, strokeStyle);
        } finally {
            TextUtils2.resetAndSetTime(drawContext, savedSize);
        }
        return Unit.INSTANCE;
    }
}
