package unnamed;

public final class ScrollAxisRange {
   public final q94 value;
   public final q94 maxValue;

   public ScrollAxisRange(q94 value, q94 maxValue) {
      this.value = value;
      this.maxValue = maxValue;
   }

   /**
    * Both providers are invoked on each call, so the text shows live values; reverseScrolling is
    * always printed as false.
    */
   public final String toString() {
      Object currentValue = this.value.invoke();
      Object currentMaxValue = this.maxValue.invoke();
      return "ScrollAxisRange(value=" + currentValue + ", maxValue=" + currentMaxValue + ", reverseScrolling=false)";
   }
}
