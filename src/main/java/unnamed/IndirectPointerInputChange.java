/*
 * Snapshot of one pointer change with current and previous uptime, position and pressed state plus
 * pressure; every field is fixed at construction except consumed, which consume sets to true and
 * nothing clears. toString lists every field, formatting the id through PointerIdFormat and both
 * packed positions through Offset.describe.
 */
package unnamed;
import androidx.compose.ui.geometry.Offset;

public final class IndirectPointerInputChange {
   /**
    * Starts false; only consume() writes it, and only true, so a consumed change stays consumed.
    */
   public boolean consumed;
   public final long id;
   /**
    * Packed Offset value, read through Offset helpers rather than as a plain number.
    */
   public final long position;
   public final boolean pressed;
   public final float pressure;
   public final boolean previousPressed;
   public final long previousPosition;
   public final long previousUptimeMillis;
   public final long uptimeMillis;

   /**
    * Arguments are stored as given with no checks; pressure has no enforced range.
    */
   public IndirectPointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed) {
      this.id = id;
      this.uptimeMillis = uptimeMillis;
      this.position = position;
      this.pressed = pressed;
      this.pressure = pressure;
      this.previousUptimeMillis = previousUptimeMillis;
      this.previousPosition = previousPosition;
      this.previousPressed = previousPressed;
   }

   public final void consume() {
      this.consumed = true;
   }

   public final long getPosition() {
      return this.position;
   }

   public final boolean getPressed() {
      return this.pressed;
   }

   public final boolean getPreviousPressed() {
      return this.previousPressed;
   }

   public final boolean isConsumed() {
      return this.consumed;
   }

   @Override
   public final String toString() {
      String idText = PointerIdFormat.describe(this.id);
      String positionText = Offset.describe(this.position);
      String previousPositionText = Offset.describe(this.previousPosition);
      // consumed is read once up front, so the text shows its value at that moment.
      boolean consumed = this.consumed;
      StringBuilder builder = new StringBuilder("IndirectPointerInputChange(id=");
      builder.append(idText);
      builder.append(", uptimeMillis=");
      builder.append(this.uptimeMillis);
      builder.append(", position=");
      builder.append(positionText);
      builder.append(", pressed=");
      builder.append(this.pressed);
      builder.append(", pressure=");
      builder.append(this.pressure);
      builder.append(", previousUptimeMillis=");
      builder.append(this.previousUptimeMillis);
      builder.append(", previousPosition=");
      builder.append(previousPositionText);
      builder.append(", previousPressed=");
      builder.append(this.previousPressed);
      builder.append(", isConsumed=");
      builder.append(consumed);
      builder.append(")");
      return builder.toString();
   }
}
