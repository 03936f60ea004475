/*
 * Wraps one flow-layout overflow type; clipOverflow is a single shared instance with the Clip
 * type, created when the class loads.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLayoutOverflow;

public final class FlowOverflowSpec {
   public static final FlowOverflowSpec clipOverflow;
   public final FlowLayoutOverflow.OverflowType overflowType;

   static {
      clipOverflow = new FlowOverflowSpec(FlowLayoutOverflow.OverflowType.Clip);
   }

   public FlowOverflowSpec(FlowLayoutOverflow.OverflowType overflowType) {
      super();
      this.overflowType = overflowType;
   }
}
