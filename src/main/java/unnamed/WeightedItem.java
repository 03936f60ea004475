/*
 * An immutable record of an item id, lower and upper Weight values, a label and an offset. Only id
 * and label are checked for null.
 */
package unnamed;

import com.sydelio.core.common.value.Weight;
import kotlin.uuid.Uuid;

public final class WeightedItem {
   public final Uuid id;
   public final Weight lowerWeight;
   public final Weight upperWeight;
   public final String label;
   public final long offset;

   public WeightedItem(Uuid id, Weight lowerWeight, Weight upperWeight, String label) {
      // The four-argument form sets offset to 0.
      this(id, lowerWeight, upperWeight, label, 0L);
   }

   public WeightedItem(Uuid id, Weight lowerWeight, Weight upperWeight, String label, long offset) {
      // getClass() dereferences id and label, so a null one fails with NullPointerException before
      // any field is set.
      id.getClass();
      label.getClass();
      this.id = id;
      this.lowerWeight = lowerWeight;
      this.upperWeight = upperWeight;
      this.label = label;
      this.offset = offset;
   }
}
