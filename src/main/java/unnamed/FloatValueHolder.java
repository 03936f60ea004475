/*
 * Immutable holder for one float, fixed when constructed.
 */
package unnamed;

public final class FloatValueHolder {
   public final float value;

   public FloatValueHolder(float value) {
      super();
      this.value = value;
   }
}
