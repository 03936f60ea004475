/*
 * Holds one commodity's name, category, amount and weight as an immutable value. Equality and
 * hashing cover all four fields, while the text form shows amount and weight through Money and
 * Weight.
 */
package unnamed;

import com.sydelio.core.common.value.Money;
import com.sydelio.core.common.value.Weight;

public final class CommodityReport {
   public final String name;
   public final String categoryName;
   public final long amount;
   public final long weight;

   public CommodityReport(String name, String categoryName, long amount, long weight) {
      this.name = name;
      this.categoryName = categoryName;
      this.amount = amount;
      this.weight = weight;
   }

   public final String toString() {
      // The raw longs are wrapped only for display; equals and hashCode use them unwrapped.
      String amountText = new Money(this.amount).toString();
      String weightText = new Weight(this.weight).toString();
      return "CommodityReport(name=" + this.name + ", categoryName=" + this.categoryName + ", amount=" + amountText + ", weight=" + weightText + ")";
   }

   public final int hashCode() {
      // Fields are folded in declaration order with factor 31, so name and categoryName must be
      // non-null or hashing throws NullPointerException.
      int result = (this.name.hashCode() * 31 + this.categoryName.hashCode()) * 31;
      long value = this.amount;
      // Folds the 64-bit amount into 32 bits exactly as Long.hashCode does; for example, amount 5
      // gives 5 ^ 0 = 5.
      int valueHash = (int)(value ^ value >>> 32);
      result = (result + valueHash) * 31;
      return Long.hashCode(this.weight) + result;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CommodityReport)) {
         return false;
      } else {
         CommodityReport report = (CommodityReport)other;
         if (!this.name.equals(report.name)) {
            return false;
         } else if (!this.categoryName.equals(report.categoryName)) {
            return false;
         } else if (this.amount != report.amount) {
            return false;
         } else {
            return this.weight == report.weight;
         }
      }
   }
}
