/*
 * Orders points by their angle around a fixed center. compare converts each DoublePoint to an
 * angle with atan2 and compares the two angles, so points sort by direction from the center.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Comparator;

public final class AngleComparator implements Comparator {

    public final byte mode;
    public final double centerY;
    public final double centerX;

    public AngleComparator(double centerY, double centerX, byte mode) {
        this.mode = mode;
        this.centerY = centerY;
        this.centerX = centerX;
    }

    @Override
    public final int compare(Object a, Object b) {
        double centerX = this.centerX;
        double centerY = this.centerY;
        DoublePoint pa = (DoublePoint) a;
        // atan2 yields an angle in -π..π. With the center at (0,0), point (1,0) gives 0 and (0,1)
        // gives π/2, so (1,0) sorts first. Points in the same direction compare equal whatever
        // their distance.
        double angleA = Math.atan2(pa.y - centerY, pa.x - centerX);
        DoublePoint pb = (DoublePoint) b;
        return Double.valueOf(angleA).compareTo(Math.atan2(pb.y - centerY, pb.x - centerX));
    }
}
