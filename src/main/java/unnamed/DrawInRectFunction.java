/*
 * A placement callback that places one Placeable at z-index 0 and returns Unit. switchId 1 centres
 * it within an x by y area, and every other id puts it at (x, y). The three-argument constructor
 * always picks centring.
 */
package unnamed;
import kotlin.math.MathKt;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawInRectFunction implements Function1 {
   public final byte switchId;
   public final int x;
   public final Placeable painter;
   public final int y;

   public DrawInRectFunction(Placeable painter, int x, int y, byte switchId) {
      this.switchId = switchId;
      this.painter = painter;
      this.x = x;
      this.y = y;
   }

   public DrawInRectFunction(int x, Placeable painter, int y) {
      this.switchId = 1;
      this.x = x;
      this.painter = painter;
      this.y = y;
   }

   @Override
   public final Object invoke(Object scope) {
      Unit unit = Unit.INSTANCE;
      int y = this.y;
      int x = this.x;
      Placeable painter = this.painter;
      Placeable.PlacementScope placementScope = (Placeable.PlacementScope)scope;
      switch (this.switchId) {
         case 0:
            placementScope.place(painter, x, y, 0f);
            return unit;
         // Odd gaps are rounded: x 100 with width 40 gives 30, and y 51 with height 40 gives 5.5,
         // which rounds to 6. A painter larger than the area gets a negative position.
         case 1:
            // centre the painter inside the x by y area
            placementScope.place(painter, MathKt.roundToInt((float)(x - painter.getWidth()) / 2.0F), MathKt.roundToInt((float)(y - painter.getHeight()) / 2.0F), 0f);
            return unit;
         default:
            placementScope.place(painter, x, y, 0f);
            return unit;
      }
   }
}
