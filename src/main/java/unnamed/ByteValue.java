/*
 * Wraps a byte constant: its type is the module's built-in primitive BYTE type, and its text form
 * is the number followed by .toByte().
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class ByteValue extends ByteConstant {
   public ByteValue(byte value) {
      super(value);
   }

   @Override
   public final KotlinType getType(TypeCheck module) {
      module.getClass();
      BuiltInTypes builtIns = module.getBuiltIns();
      builtIns.getClass();
      return builtIns.getPrimitiveType(PrimitiveType.BYTE);
   }

   @Override
   public final String toString() {
      // The stored value is read as a Number and widened to int before printing, so a value of -5
      // prints as -5.toByte().
      return ((Number)value).intValue() + ".toByte()";
   }
}
