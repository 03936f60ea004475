package unnamed;

import georegression.struct.point.Point2D_I32;
import java.util.List;

/**
 * One step of the image pipeline, chosen by kind: 8 to 11 the pixel type of an interleaved
 * distortion (F32, S32, 16-bit, 8-bit), 19 the contour finder (target is its ContourTracer), 20
 * the blur step (target is its BlurFilter).
 */
public final class MultiOperation {
    public final byte kind;
    public Object target;

    public MultiOperation(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    public MultiOperation(byte kind, boolean flag) {
        this.kind = kind;
    }

    /** The points of the contour finder's point set id. */
    public static List<Point2D_I32> pointsOf(MultiOperation finder, int id) {
        return ((ContourTracer) finder.target).storage.points(id);
    }
}
