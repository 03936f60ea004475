/*
 * Holds two lazily read values for a scroll axis, current and maximum. toString invokes both
 * suppliers on every call and always reports reverseScrolling as false.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class ScrollAxisRange {
   public final Function0 value;
   public final Function0 maxValue;

   public ScrollAxisRange(Function0 value, Function0 maxValue) {
      this.value = value;
      this.maxValue = maxValue;
   }

   public final String toString() {
      Object currentValue = this.value.invoke();
      Object currentMaxValue = this.maxValue.invoke();
      return "ScrollAxisRange(value=" + currentValue + ", maxValue=" + currentMaxValue + ", reverseScrolling=false)";
   }
}
