/*
 * Holds an empty field descriptor, a lazily built descriptor and a null check for required input
 * fields.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class FieldChecks {
   public static final FieldDescriptor emptyDescriptor = new FieldDescriptor(null, null);
   public static final Lazy descriptor$delegate;

   static {
      DescriptorSupplier supplier = new DescriptorSupplier((byte) 22);
      // The DescriptorSupplier of kind 22 runs on the first read through the Lazy, not when the
      // class loads.
      descriptor$delegate = LazyKt.lazy(supplier);
   }

   public static final void requireField(Object $this$requireField, String expected) {
      if ($this$requireField == null) {
         // A null value raises InputException, with a message built from expected.
         throw new InputException(TextUtils2.concat5("Can not create a ", expected, " from the given input: the field ", expected, " is missing"));
      }
   }
}
