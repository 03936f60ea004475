/*
 * Draws behind content: when an effect is set it opens a canvas layer covering the whole draw
 * size, paints the shape, strokes the current ink path with a paint built from the stroke width
 * and ink color, then closes the layer. The fields are fixed at construction, and each invoke
 * repeats the same sequence.
 */
package unnamed;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Unit;
import androidx.compose.ui.window.PopupLayout;
import kotlin.jvm.functions.Function1;

public final class BackgroundDrawer implements Function1 {
    public final SliderShape $effect;
    public final PaddingValues $shape;
    public final InkStrokeState $scribbleInk;
    public final long $inkColor;
    public final float $strokeWidth;

    public BackgroundDrawer(SliderShape effect, PaddingValues shape, InkStrokeState scribbleInk, long inkColor, float strokeWidth) {
        this.$effect = effect;
        this.$shape = shape;
        this.$scribbleInk = scribbleInk;
        this.$inkColor = inkColor;
        this.$strokeWidth = strokeWidth;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawingScope $this$drawBehind = (DrawingScope) scope;
        DrawCanvas canvas = $this$drawBehind.getDrawContext().getCanvas();
        SliderShape effect = this.$effect;
        if (effect != null) {
            long size$iv = ConstraintBounds.fromOffsetAndSize(0L, $this$drawBehind.getSize());
            canvas.saveLayer(size$iv, effect);
        }
        PopupLayout.drawShape($this$drawBehind, this.$shape);
        InkStrokeState scribbleInk = this.$scribbleInk;
        MediaUtils3.buildPathAndDraw(canvas, MediaUtils3.createTintedPaint(this.$strokeWidth, this.$inkColor),
                ((InkStroke) scribbleInk.strokeState.getValue()).path);
        // Restore runs under the same null check as saveLayer, so the canvas save stack stays
        // balanced whether or not a layer was opened.
        if (effect != null) {
            canvas.restore();
        }
        return Unit.INSTANCE;
    }
}
