/*
 * Static table from each ChartDataType ordinal to a switch case number: QUANTITY maps to 1, COST
 * to 2, and any other constant to 0.
 */
package unnamed;

import com.sydelio.feature.reports.ChartDataType;

public abstract class ChartDataTypeMappings {
   public static final int[] $SwitchMap$com$sydelio$feature$reports$ChartDataType;

   static {
      int[] mapping = new int[ChartDataType.values().length];
      // A constant missing at run time raises NoSuchFieldError, which is swallowed so that its
      // entry simply stays 0.
      try {
         mapping[ChartDataType.QUANTITY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ChartDataType.COST.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$sydelio$feature$reports$ChartDataType = mapping;
   }
}
