/*
 * Maps an indexed entry of a PointSource to a PointF.
 */
package unnamed;

import android.graphics.PointF;

public interface PointMapper {
   PointF mapToPoint(PointSource source, int index);
}
