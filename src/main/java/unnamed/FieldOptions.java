/*
 * Option bit set for a field. Bit 256 marks a struct, bit 512 an array and bit 2 a "value" option.
 * onOptionsSet rejects struct together with array, and either of them together with bit 2, through
 * XmlValueRules with code 103.
 */
package unnamed;

public final class FieldOptions extends OptionFlags {
   public FieldOptions() {
   }

   public FieldOptions(int var1) {
      super(var1);
   }

   public final boolean hasStructOrArrayFlag() {
      // 768 is 256 | 512, so this is true when either the struct bit or the array bit is set.
      return (this.options & 768) > 0;
   }

   public final void merge(FieldOptions var1) {
      var1.getClass();
      int var2 = this.options | var1.options;
      this.setOptions(var2);
      this.options = var2;
   }

   public final void setIsStruct(boolean var1) {
      this.setOption(256, var1);
   }

   @Override
   public final int getAllowedMask() {
      return -1610604558;
   }

   @Override
   public final void onOptionsSet(int var1) {
      if ((var1 & 256) > 0 && (var1 & 512) > 0) {
         XmlValueRules.throwUndeclaredAt(103, "IsStruct and IsArray options are mutually exclusive");
         return;
      }

      if ((var1 & 2) > 0 && (var1 & 768) > 0) {
         XmlValueRules.throwUndeclaredAt(103, "Structs and arrays can't have \"value\" options");
      }
   }
}
