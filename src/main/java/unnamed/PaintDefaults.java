/*
 * Shared Paint created with flags 3, which is ANTI_ALIAS_FLAG plus FILTER_BITMAP_FLAG.
 */
package unnamed;

import android.graphics.Paint;

public abstract class PaintDefaults {
   public static final Paint DEFAULT_PAINT;

   static {
      DEFAULT_PAINT = new Paint(3);
   }
}
