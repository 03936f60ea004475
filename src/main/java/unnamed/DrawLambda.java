/*
 * A one-argument callback with two behaviours chosen by kind. Kind 0 has no case of its own and
 * lands in the default branch, which returns a draw result from the scope. With no stroke state,
 * that result wraps a StrokeLambda directly. Otherwise the stroke is recorded into the
 * DeviceCallback2 layer at the scope's size, and a BackgroundDrawer over that layer is wrapped
 * instead. Kind 1 calls the stored Function2 with the draw scope and an IntSize built from offset,
 * then calls StrokeRenderer.b.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class DrawLambda implements Function1 {
    public final byte kind;
    public final Object content;
    /**
     * The meaning depends on kind: kind 0 passes it to ColorFormatter as a colour, while kind 1
     * wraps it in an IntSize.
     */
    public final long offset;
    public final Object paint;
    public final float strokeWidth;

    public DrawLambda(InkStrokeState content, long offset, DeviceCallback2 layer, float strokeWidth) {
        this.kind = 0;
        this.content = content;
        this.offset = offset;
        this.paint = layer;
        this.strokeWidth = strokeWidth;
    }

    public DrawLambda(Function2 content, long strokeColor, float strokeWidth, vi stroke) {
        this.kind = 1;
        this.content = content;
        this.offset = strokeColor;
        this.strokeWidth = strokeWidth;
        this.paint = stroke;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                final InkStrokeState strokeState = (InkStrokeState) this.content;
                final DeviceCallback2 layer = (DeviceCallback2) this.paint;
                final DensityScopeImpl scope = (DensityScopeImpl) o;
                final long offset = this.offset;
                final float strokeWidth = this.strokeWidth;
                z43 drawResult;
                // With a null stroke state, the layer and the colour split are skipped entirely,
                // and StrokeLambda gets mode 0.
                if (strokeState == null) {
                    final StrokeLambda strokeLambda = new StrokeLambda((InkStrokeState)null, offset, strokeWidth, (byte)0);
                    final ResultDispatcher resultDispatcher = new ResultDispatcher(strokeLambda, (byte)1);
                    drawResult = scope.createLayer(resultDispatcher);
                }
                else {
                    // The layer is drawn with ColorFormatter.b(1.0f, offset). Only when
                    // ColorFormatter.c(offset) is below 1.0 is a paint made carrying that value;
                    // otherwise androidPaint stays null for BackgroundDrawer.
                    final long opaqueColor = ColorFormatter.b(1.0f, offset);
                    vi androidPaint = null;
                    if (ColorFormatter.c(offset) < 1.0f) {
                        final vi paint = ArrayUtils.createPaint();
                        paint.d(ColorFormatter.c(offset));
                        androidPaint = paint;
                    }
                    final StrokeSegments segments = layer.a;
                    if (segments.size() != 1) {
                        segments.ensureCapacity(1);
                    }
                    final StrokeLambda strokeLambda2 = new StrokeLambda(strokeState, opaqueColor, strokeWidth, (byte)1);
                    final LayoutDirection layoutDirection = scope.a.getLayoutDirection();
                    // h holds two floats bit-packed, one in the high half and one in the low half.
                    // For example, 120.7 and 48.2 become ints 120 and 48 in packSize.
                    final long h = scope.a.h();
                    // Truncate the float width and height to ints and pack them into one long
                    final long packSize = (long)(int)Float.intBitsToFloat((int)(h >> 32)) << 32
                            | (int)Float.intBitsToFloat((int)(h & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
                    final LayoutHolder layoutHolder = scope.c;
                    layoutHolder.getClass();
                    final DrawContextHolder drawContext = layoutHolder.a.b;
                    final Density density = drawContext.u();
                    final LayoutDirection drawDirection = drawContext.w();
                    final ContentBlockLambda contentBlockLambda = new ContentBlockLambda(strokeLambda2, layoutHolder, scope, layoutDirection, density, drawDirection, (byte)1);
                    // Content must be recorded into the layer before BackgroundDrawer is built,
                    // because that drawer draws from the same layer.
                    layoutHolder.layoutWith(packSize, contentBlockLambda, layer);
                    final BackgroundDrawer backgroundDrawer = new BackgroundDrawer(androidPaint, layer, strokeState, opaqueColor, strokeWidth);
                    final ResultDispatcher resultDispatcher2 = new ResultDispatcher(backgroundDrawer, (byte)1);
                    drawResult = scope.createLayer(resultDispatcher2);
                }
                return drawResult;
            }
            case 1: {
                final Function2 suspendFunction2 = (Function2)this.content;
                final vi androidPaint2 = (vi)this.paint;
                final DrawScope2 drawScope = (DrawScope2)o;
                final long offset2 = this.offset;
                // The stored callback runs first, then StrokeRenderer.b, both using the same scope
                // and offset.
                suspendFunction2.invoke(drawScope, new IntSize(offset2));
                StrokeRenderer.b(drawScope, offset2, this.strokeWidth, androidPaint2);
                return Unit.INSTANCE;
            }
        }
    }
}
