/*
 * Two-argument callback that captures a gauge's start, end, stroke style, path, stroke width and
 * brush. Each call draws the gauge through GaugeDrawHelper onto the receiver passed as the first
 * argument, then returns Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GaugeDrawLambda implements Function2 {
    public final Body $brush;
    public final CachePath $path;
    public final ValueHolder4 $end;
    public final float $strokeWidth;
    public final InkStrokeState $style;
    public final ValueHolder4 $start;

    public GaugeDrawLambda(ValueHolder4 start, ValueHolder4 end,
                    InkStrokeState style, CachePath path,
                    float strokeWidth, Body brush) {
        this.$start = start;
        this.$end = end;
        this.$style = style;
        this.$path = path;
        this.$strokeWidth = strokeWidth;
        this.$brush = brush;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a StepState and the second an OffsetKt, or the casts throw
        // ClassCastException.
        StepState $this$Canvas = (StepState) p1;
        OffsetKt offset = (OffsetKt) p2;
        GaugeDrawHelper.drawGauge(this.$start, this.$end, this.$style, this.$path, this.$strokeWidth, this.$brush, $this$Canvas);
        return Unit.INSTANCE;
    }
}
