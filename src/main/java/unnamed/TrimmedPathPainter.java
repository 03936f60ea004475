/*
 * Vector node that fills and/or strokes a path built from pathNodes, optionally trimmed to part of
 * its length. draw rebuilds basePath when needsRebuild is set, recomputes renderPath when only
 * pathDirty is set, then paints fill and stroke with their brushes and alphas. renderPath is
 * basePath itself when there is no trim; otherwise it is a separate path holding the measured
 * segments. The stroke style is cached and recreated only when styleDirty is set.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

import kotlin.LazyThreadSafetyMode;
import androidx.compose.ui.graphics.vector.VectorNode;

public final class TrimmedPathPainter extends VectorNode {

    public final androidx.compose.ui.graphics.Path basePath;
    public float fillAlpha;
    public float strokeAlpha;
    public float strokeWidth;
    public int strokeCap;
    public int strokeJoin;
    public float miterLimit;
    /**
     * trimStart, trimEnd and trimOffset are fractions of the path length; the offset shifts both
     * ends, which wrap around at 1.
     */
    public float trimStart;
    public float trimEnd;
    public float trimOffset;
    public boolean needsRebuild;
    public boolean pathDirty;
    public boolean styleDirty;
    public List pathNodes;
    public PaintBrush fillBrush;
    public PaintBrush strokeBrush;
    public androidx.compose.ui.graphics.Path renderPath;
    public StrokeStyle strokeStyle;
    public androidx.compose.ui.graphics.Path scratchPath;

    /**
     * Created lazily with LazyThreadSafetyMode.NONE, so it has no synchronization and must only be
     * used from one thread.
     */
    public final LazySerializers measure;

    public TrimmedPathPainter() {
        fillAlpha = 1.0F;

        int unused = VectorDefaults.DEFAULT_VALUE;
        this.pathNodes = EmptyItemList.INSTANCE;

        this.strokeAlpha = 1.0F;
        this.strokeCap = 0;
        this.strokeJoin = 0;
        this.miterLimit = 4.0F;
        this.trimEnd = 1.0F;
        // Starts true so the first draw builds basePath from pathNodes.
        this.needsRebuild = true;
        this.styleDirty = true;
        this.basePath = PathFactory.createPathWrapper();
        this.renderPath = this.basePath;
        this.measure = AnimationFactory.lazy(LazyThreadSafetyMode.NONE, new FactoryLambda((byte)2));
    }

    @Override
    public final void draw(DrawTarget drawScope) {
        if (this.needsRebuild) {
            List list = this.pathNodes;
            androidx.compose.ui.graphics.Path path = this.basePath;
            EventFactory.buildPath(list, path);
            this.updateTrimmedPath();
        } else if (this.pathDirty) {
            this.updateTrimmedPath();
        }

        // Both flags clear after either branch, so later draws skip the path work until one is set
        // again.
        this.needsRebuild = false;
        this.pathDirty = false;

        PaintBrush fill = this.fillBrush;
        if (fill != null) {
            DrawTarget.drawPath(drawScope, this.renderPath, fill, this.fillAlpha, null, null, 56);
        }

        PaintBrush stroke = this.strokeBrush;
        if (stroke != null) {
            StrokeStyle style = this.strokeStyle;

            // The cached style is replaced when styleDirty reports a change or when no style
            // exists yet, such as on the first stroked draw.
            if (this.styleDirty || style == null) {
                style = new StrokeStyle(this.strokeWidth, this.miterLimit, this.strokeCap, this.strokeJoin, null, 16);
                this.strokeStyle = style;
                this.styleDirty = false;
            }

            DrawTarget.drawPath(drawScope, this.renderPath, stroke, this.strokeAlpha, style, null, 48);
        }
    }

    public final void updateTrimmedPath() {
        float start = this.trimStart;
        androidx.compose.ui.graphics.Path base = this.basePath;

        // Without a trim the base path is drawn directly, with no copy.
        if (start == 0.0F && this.trimEnd == 1.0F) {
            this.renderPath = base;
        } else {
            androidx.compose.ui.graphics.Path render = this.renderPath;
            // An existing separate renderPath is reused: its fill type is read (EVEN_ODD as 1,
            // otherwise 0), the path is rewound, and the same fill type is set again.
            if (render != base) {
                androidx.compose.ui.graphics.Path current = this.renderPath;
                boolean evenOdd = render.androidPath.getFillType() == Path.FillType.EVEN_ODD;
                int fillType = evenOdd ? 1 : 0;

                current.androidPath.rewind();

                current.setFillType(fillType);
            } else {
                // A new path is allocated so the segments are never written into basePath.
                this.renderPath = PathFactory.createPathWrapper();
            }

            LazySerializers lazyMeasure = this.measure;
            ((PathMeasurer) lazyMeasure.getValue()).setPath(base);

            float length = ((PathMeasurer) lazyMeasure.getValue()).platformMeasure.getLength();
            // Example with length 100, trimStart 0.2, trimEnd 0.9, trimOffset 0.3: start is 0.5 ×
            // 100 = 50 and end is (1.2 % 1) × 100 = 20, so the trim wraps and the path takes
            // 50..100 and then 0..20.
            float startOffset = (this.trimStart + this.trimOffset) % 1.0F * length;
            float endOffset = (this.trimEnd + this.trimOffset) % 1.0F * length;

            if (startOffset > endOffset) {
                androidx.compose.ui.graphics.Path scratch = this.scratchPath;
                if (scratch == null) {
                    scratch = PathFactory.createPathWrapper();
                    this.scratchPath = scratch;
                }

                // getSegment appends to its destination, so scratch is reset before each segment
                // to avoid adding the first one twice.
                scratch.reset();

                ((PathMeasurer) lazyMeasure.getValue()).getSegment(startOffset, length, scratch);
                androidx.compose.ui.graphics.Path.addPath(this.renderPath, scratch);

                scratch.reset();

                ((PathMeasurer) lazyMeasure.getValue()).getSegment(0.0F, endOffset, scratch);
                androidx.compose.ui.graphics.Path.addPath(this.renderPath, scratch);
            } else {
                ((PathMeasurer) lazyMeasure.getValue()).getSegment(startOffset, endOffset, this.renderPath);
            }
        }
    }

    @Override
    public final String toString() {
        // Shows the untrimmed base path.
        return this.basePath.toString();
    }
}
