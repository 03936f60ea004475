/*
 * Collects pointer strokes on a pad of size width × height and keeps them as curve segments in
 * snapshot state. startStroke, continueStroke and endStroke, each run under lock, make up one
 * stroke in that order. lineTo clips each point to the pad and addPoint buffers it; every window
 * of four buffered points becomes a CurveSegment appended to the pending list of pathsState.
 * flushSegments closes the curve, and clearStroke folds the pending segments into the committed
 * paths. render draws the current paths into a bitmap scaled to fit, and resize either wipes
 * everything or maps the saved paths to the new size, depending on resizeBehavior.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.geometry.Offset;

public final class DrawingPadState {
    /**
     * Set by startStroke and cleared by endStroke or a clearing resize; continueStroke ignores
     * points while it is false.
     */
    public boolean drawing;
    /**
     * Unclipped end of the previous lineTo call, used as the start of the next one; it is null at
     * the beginning of a stroke.
     */
    public Offset lastPoint;
    /**
     * Pad size. While either side is 0, lineTo adds no points, and resize treats an old size with
     * a 0 side as the first layout.
     */
    public int width;
    public int height;
    public final ResizeBehavior resizeBehavior;
    public final Object lock;
    /**
     * Boolean state set true when a stroke starts and false by a clearing resize; isDrawing is the
     * same object.
     */
    public final g58 drawingState;
    public final g58 isDrawing;
    /**
     * Recent points of the current stroke as Offsets; addPoint consumes them in windows of four.
     */
    public final ArrayList points;
    /**
     * DrawingSnapshot of the committed SpecHolder plus the pending segments of the stroke in
     * progress; it is written only through updatePaths.
     */
    public final g58 pathsState;
    public final fy2 derivedState;
    /**
     * True until the first segment of a stroke is emitted; it is passed into each CurveSegment and
     * reset by clearStroke.
     */
    public boolean firstSegment;
    /**
     * Committed paths captured before a rescale. savedSize is the pad size they belong to, packed
     * as two float bit patterns, and savedPathCount is the path count after the last rescale,
     * where -1 forces a fresh capture.
     */
    public List savedPaths;
    public long savedSize;
    public int savedPathCount;

    public DrawingPadState(ResizeBehavior resizeBehavior) {
        this.resizeBehavior = resizeBehavior;
        this.lock = new Object();
        this.drawingState = mz8.l(Boolean.FALSE);
        this.isDrawing = this.drawingState;
        this.points = new ArrayList<>();
        // Starts with SpecHolder.EMPTY as the committed set and bda.b as pending; updatePaths
        // later compares against these by reference.
        DrawingSnapshot initial = new DrawingSnapshot(SpecHolder.EMPTY, bda.b);
        z69 policy = z69.c;
        this.pathsState = new g58(initial, policy);
        DrawingStateLambda calculation = new DrawingStateLambda(this, (byte) 0);
        bm1 snapshotState = qfa.a;
        this.derivedState = new fy2(calculation, policy);
        this.firstSegment = true;
        this.savedPaths = xg3.a;
        this.savedSize = 0L;
        this.savedPathCount = -1;
    }

    public static final long clampPoint(long point, float deltaX, DrawingPadState state, float deltaY, float inflateScale) {
        // Point at fraction t along the line. x is taken from the high 32 bits and y from the low
        // 32 bits of the packed Offset, moved by delta × t and passed through d39.d with bounds 0
        // and the pad size, e.g. start (10, 20), delta (100, 0) and t 0.5 give (60, 20).
        float coercedX = d39.d(deltaX * inflateScale + Float.intBitsToFloat((int) (point >> 32)), 0.0F, state.width);
        float coercedY = d39.d(deltaY * inflateScale + Float.intBitsToFloat((int) (point & 0xffffffffL)), 0.0F, state.height);
        // Packs the two floats back the same way, masking y so its sign bits do not spill into x.
        return (long) Float.floatToRawIntBits(coercedX) << 32 | Float.floatToRawIntBits(coercedY) & 0xffffffffL;
    }

    // One clipping step against a border: narrows the visible [enter, exit] range of the line.
    public static final boolean clipEdge(m89 enter, m89 exit, float direction, float distance) {
        // A zero direction means the line runs parallel to this border: it survives only when
        // distance is non-negative, that is, when the start lies on the inner side.
        if (direction == 0.0F) {
            if (!(distance >= 0.0F)) {
                return false;
            }
        } else {
            float ratio = distance / direction;
            // A negative direction means the line enters through this border, so the ratio can
            // only raise enter; a positive one means it leaves, so it can only lower exit.
            if (direction < 0.0F) {
                enter.a = Math.max(enter.a, ratio);
            } else {
                exit.a = Math.min(exit.a, ratio);
            }
            // Once enter passes exit no part of the line is inside, and the caller's && chain
            // stops at this false.
            if (!(enter.a <= exit.a)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A point that Offset.d matches against the last buffered one is dropped. The buffer never holds
     * more than 3 points after this returns.
     */
    public final void addPoint(long point) {
        ArrayList arrayList = this.points;
        Offset last = (Offset) ho1.w0(arrayList);
        // When last is null the point is always accepted.
        if (last == null || !Offset.d(last.a, point)) {
            // The first point of a stroke is stored twice, so the first window of four is complete
            // after two more points: A, B, C give [A, A, B, C].
            if (arrayList.isEmpty()) {
                arrayList.add(new Offset(point));
            }
            arrayList.add(new Offset(point));
            if (arrayList.size() > 3) {
                long j0 = ((Offset) arrayList.get(0)).a;
                long j1 = ((Offset) arrayList.get(1)).a;
                long j2 = ((Offset) arrayList.get(2)).a;
                long j3 = ((Offset) arrayList.get(3)).a;
                // The arguments are the window's second, third, first and fourth points, and then
                // the oldest point is dropped. [A, A, B, C] yields CurveSegment(A, B, A, C); D
                // after [A, B, C] yields CurveSegment(B, C, A, D).
                appendSegment(new CurveSegment(j1, j2, j0, j3, this.firstSegment));
                this.firstSegment = false;
                arrayList.remove(0);
            }
        }
    }

    public final void appendSegment(CurveSegment curveSegment) {
        DrawingSnapshot value = (DrawingSnapshot) this.pathsState.getValue();
        // Only the pending list changes; the committed paths are passed unchanged, so updatePaths
        // keeps the existing SpecHolder.
        updatePaths(value.committed.paths, value.pending.b(curveSegment));
    }

    public final void lineTo(long point) {
        Offset last = this.lastPoint;
        long start;
        // Without a previous point the line shrinks to the point itself, so the clip tests keep it
        // only if it lies inside 0..width and 0..height.
        if (last != null) {
            start = last.a;
        } else {
            start = point;
        }
        int currentWidth = this.width;
        c28 clipped = null;
        // With a zero side nothing is clipped or added, but lastPoint is still updated below.
        if (currentWidth != 0 && this.height != 0) {
            float endX = Float.intBitsToFloat((int) (point >> 32));
            int startXBits = (int) (start >> 32);
            float deltaX = endX - Float.intBitsToFloat(startXBits);
            float endY = Float.intBitsToFloat((int) (point & 0xffffffffL));
            int startYBits = (int) (0xffffffffL & start);
            float deltaY = endY - Float.intBitsToFloat(startYBits);
            // enter and exit are the kept fractions of the line. They start as the whole range
            // 0..1 and are narrowed by the border tests for x = 0, x = width, y = 0 and y =
            // height.
            m89 enter = new m89(0);
            m89 exit = new m89(0);
            exit.a = 1.0F;
            if (clipEdge(enter, exit, -deltaX, Float.intBitsToFloat(startXBits))
                    && clipEdge(enter, exit, deltaX, this.width - Float.intBitsToFloat(startXBits))
                    && clipEdge(enter, exit, -deltaY, Float.intBitsToFloat(startYBits))
                    && clipEdge(enter, exit, deltaY, this.height - Float.intBitsToFloat(startYBits))) {
                float enterFraction = enter.a;
                // Worked case on a pad 100 wide: start (50, 50) to point (150, 50) gives enter 0
                // and exit 0.5, so the start is kept and the end becomes clampPoint at 0.5, which
                // is (100, 50).
                long clippedStart = enterFraction == 0.0F ? start : clampPoint(start, deltaX, this, deltaY, enterFraction);
                Offset startOffset = new Offset(clippedStart);
                float exitFraction = exit.a;
                long clippedEnd = exitFraction == 1.0F ? point : clampPoint(start, deltaX, this, deltaY, exitFraction);
                Offset endOffset = new Offset(clippedEnd);
                clipped = new c28(startOffset, endOffset);
            }
        }
        if (clipped != null) {
            long j2 = ((Offset) clipped.a).a;
            long j3 = ((Offset) clipped.b).a;
            addPoint(j2);
            addPoint(j3);
            // If the end was cut at a border the curve is closed here, so a stroke that leaves and
            // re-enters the pad begins a new curve instead of joining across the gap.
            if (!Offset.d(j3, point)) {
                flushSegments();
            }
        }
        // The unclipped point is kept, so the next call clips again from where the pointer really
        // was.
        this.lastPoint = new Offset(point);
    }

    public final void render(wh image, long color) {
        k2 paths;
        int pathsWidth;
        int pathsHeight;
        synchronized (this.lock) {
            // The value in ffa.b is taken out while state is read under lock and put back
            // afterwards, also when the body throws; endStroke, continueStroke and startStroke
            // follow the same pattern.
            bm1 threadSnapshot = ffa.b;
            xea previous = (xea) threadSnapshot.h();
            if (previous != null) {
                threadSnapshot.A(null);
            }
            try {
                // Paths, width and height are copied into locals inside the lock, so the drawing
                // below works on one consistent set.
                new SpecHolder(paths = ((DrawingSnapshot) this.pathsState.getValue()).paths(), pathsWidth = this.width,
                        pathsHeight = this.height);
            } catch (Throwable throwable) {
                if (previous != null) {
                    ffa.b.A(previous);
                }
                throw throwable;
            }
            if (previous != null) {
                threadSnapshot.A(previous);
            }
        }
        Bitmap bitmap = image.a;
        float scaleX = (float) bitmap.getWidth() / pathsWidth;
        float scaleY = (float) bitmap.getHeight() / pathsHeight;
        // The smaller scale is used so both axes fit: a 200 × 100 pad into a 400 × 400 bitmap
        // gives scales 2 and 4, and the paths are scaled by 2.
        float min = Math.min(scaleX, scaleY);
        hd canvas = id.a(image);
        vi paint = MediaUtils3.createTintedPaint(2.0F, color);
        // Each segment is mapped through a FloatAnimationLambda holding that scale, and all
        // results are drawn in one drawPaths call with a paint from createTintedPaint(2.0F,
        // color).
        ArrayList arrayList = new ArrayList<>(io1.T(paths, 10));
        Iterator iterator = paths.listIterator(0);
        while (iterator.hasNext()) {
            CurveSegment segment = (CurveSegment) iterator.next();
            arrayList.add(segment.transform(new FloatAnimationLambda(min, (byte) 0)));
        }
        MediaUtils3.drawPaths(canvas, paint, arrayList);
    }

    public final void flushSegments() {
        ArrayList arrayList = this.points;
        // With three buffered points p0, p1, p2 the curve is closed by CurveSegment(p1, p2, p0,
        // p2), repeating the last point in the fourth slot.
        if (arrayList.size() >= 3) {
            List lastThree = ho1.T0(3, arrayList);
            long j0 = ((Offset) lastThree.get(0)).a;
            long j1 = ((Offset) lastThree.get(1)).a;
            long j2 = ((Offset) lastThree.get(2)).a;
            appendSegment(new CurveSegment(j1, j2, j0, j2, this.firstSegment));
        } else if (arrayList.size() == 2) {
            long j4 = ((Offset) arrayList.get(0)).a;
            long j5 = ((Offset) arrayList.get(1)).a;
            appendSegment(new CurveSegment(j4, j5, j4, j5, this.firstSegment));
        }
        // clearStroke then commits the pending segments, so the finished curve moves into the
        // committed paths.
        clearStroke();
    }

    public final void endStroke() {
        synchronized (this.lock) {
            bm1 threadSnapshot = ffa.b;
            xea previous = (xea) threadSnapshot.h();
            if (previous != null) {
                threadSnapshot.A(null);
            }
            try {
                // drawing is cleared before the flush, so continueStroke calls are ignored until
                // the next startStroke.
                this.drawing = false;
                flushSegments();
            } catch (Throwable throwable) {
                if (previous != null) {
                    ffa.b.A(previous);
                }
                throw throwable;
            }
            if (previous != null) {
                threadSnapshot.A(previous);
            }
        }
    }

    public final void continueStroke(long point) {
        synchronized (this.lock) {
            bm1 threadSnapshot = ffa.b;
            xea previous = (xea) threadSnapshot.h();
            if (previous != null) {
                threadSnapshot.A(null);
            }
            try {
                if (this.drawing) {
                    lineTo(point);
                }
            } catch (Throwable throwable) {
                if (previous != null) {
                    ffa.b.A(previous);
                }
                throw throwable;
            }
            if (previous != null) {
                threadSnapshot.A(previous);
            }
        }
    }

    public final void startStroke(long point) {
        synchronized (this.lock) {
            bm1 threadSnapshot = ffa.b;
            xea previous = (xea) threadSnapshot.h();
            if (previous != null) {
                threadSnapshot.A(null);
            }
            try {
                // clearStroke runs before the first lineTo, so leftovers of a previous stroke are
                // committed and the buffer and lastPoint start empty.
                this.drawingState.setValue(Boolean.TRUE);
                this.drawing = true;
                clearStroke();
                lineTo(point);
            } catch (Throwable throwable) {
                if (previous != null) {
                    ffa.b.A(previous);
                }
                throw throwable;
            }
            if (previous != null) {
                threadSnapshot.A(previous);
            }
        }
    }

    public final void clearStroke() {
        // Resets the stroke buffer. When pending segments exist, it writes value.paths() as the
        // committed list and bda.b, the constructor's starting pending value, as pending.
        this.points.clear();
        this.firstSegment = true;
        this.lastPoint = null;
        DrawingSnapshot value = (DrawingSnapshot) this.pathsState.getValue();
        if (!value.pending.isEmpty()) {
            updatePaths(value.paths(), bda.b);
        }
    }

    public final void resize(int newWidth, int newHeight) {
        // Non-positive sizes and an unchanged size are ignored. Otherwise the new size is stored
        // first, and when the old size had a zero side, as before the first layout, nothing else
        // happens.
        if (newWidth > 0 && newHeight > 0) {
            int originalWidth = this.width;
            if (originalWidth != newWidth || this.height != newHeight) {
                int originalHeight = this.height;
                this.width = newWidth;
                this.height = newHeight;
                if (originalWidth != 0 && originalHeight != 0) {
                    // ClearOnResize drops the stroke, all committed paths and the saved copy, and
                    // sets the drawing state to false.
                    if (this.resizeBehavior.equals(ClearOnResize.INSTANCE)) {
                        this.drawingState.setValue(Boolean.FALSE);
                        this.drawing = false;
                        this.points.clear();
                        this.firstSegment = true;
                        this.lastPoint = null;
                        bda empty = bda.b;
                        updatePaths(empty, empty);
                        this.savedPaths = xg3.a;
                        this.savedPathCount = -1;
                        return;
                    }
                    // Other behaviors first commit any pending stroke and then rescale from
                    // savedPaths.
                    clearStroke();
                    k2 absolutePaths = ((DrawingSnapshot) this.pathsState.getValue()).committed.paths;
                    // A new capture is taken only when the path count differs from the count
                    // stored after the last rescale; otherwise each rescale starts again from the
                    // same savedPaths. For example, 5 paths at 100 × 100 resized to 200 and then
                    // to 300: the first resize captures them (count -1 ≠ 5), and the second reuses
                    // that capture.
                    if (absolutePaths.getSize() != this.savedPathCount) {
                        this.savedPaths = absolutePaths;
                        this.savedSize = (long) Float.floatToRawIntBits(originalWidth) << 32
                                | Float.floatToRawIntBits(originalHeight) & 0xffffffffL;
                    }
                    float heightValue = newHeight;
                    long combinedSize = (long) Float.floatToRawIntBits(newWidth) << 32
                            | Float.floatToRawIntBits(heightValue) & 0xffffffffL;
                    Iterable segmentsPaths = this.savedPaths;
                    ArrayList transformed = new ArrayList<>(io1.T(segmentsPaths, 10));
                    for (CurveSegment segment : (Iterable<CurveSegment>) segmentsPaths) {
                        // Each saved segment is mapped by a DelegatingFunction built from this pad
                        // and the packed new size.
                        transformed.add(segment.transform(new DelegatingFunction(this, combinedSize, (byte) 2)));
                    }
                    k2 scaledAbsolutePaths = cl6.g0(transformed);
                    updatePaths(scaledAbsolutePaths, bda.b);
                    // Storing the resulting count lets the next resize tell whether paths were
                    // added in between.
                    this.savedPathCount = scaledAbsolutePaths.getSize();
                }
            }
        }
    }

    public final void updatePaths(k2 paths, k2 pending) {
        g58 state = this.pathsState;
        DrawingSnapshot value = (DrawingSnapshot) state.getValue();
        SpecHolder spec = value.committed;
        // References are compared, not contents: the same committed list and the same pending list
        // mean nothing changed, and no state write happens.
        if (paths == spec.paths) {
            if (pending == value.pending) {
                return;
            }
        } else if (paths.isEmpty()) {
            spec = SpecHolder.EMPTY;
        } else {
            spec = new SpecHolder(paths, this.width, this.height);
        }
        state.setValue(new DrawingSnapshot(spec, pending));
    }
}
