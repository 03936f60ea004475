/*
 * Turns a JSON value into an AtomicInteger. Integer tokens are read directly. Any other token goes
 * through the inherited parseInteger coercion, and when that returns null the result is null
 * rather than an AtomicInteger. getEmptyValue supplies an AtomicInteger holding 0 for empty input.
 */
package unnamed;

import com.fasterxml.jackson.databind.type.LogicalType;

import java.util.concurrent.atomic.AtomicInteger;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;

public final class AtomicIntegerDeserializer extends ScalarDeserializer {
   public AtomicIntegerDeserializer(Class<?> var1) {
      super(var1);
   }

   @Override
   public Object getEmptyValue(DeserializationContext var1) {
      // A new instance on each call, because AtomicInteger is mutable and one shared instance
      // would leak changes between results.
      return new AtomicInteger();
   }

   @Override
   public LogicalType logicalType() {
      return LogicalType.Integer;
   }

   @Override
   public Object deserialize(JsonParser var1, DeserializationContext var2) {
      if (var1.isExpectedNumberIntToken()) {
         return new AtomicInteger(var1.getIntValue());
      } else {
         Integer var4 = this.parseInteger(var1, var2, AtomicInteger.class);
         AtomicInteger var3;
         if (var4 != null) {
            var3 = new AtomicInteger(var4.intValue());
         } else {
            var3 = null;
         }

         return var3;
      }
   }
}
