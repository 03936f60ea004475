/*
 * A Jackson serializer for Number values. It writes each value through the JsonGenerator overload
 * for its concrete type, and a string format setting can switch it to a string serializer.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;

public final class NumberSerializer2 extends ScalarSerializerBase implements ContextualSerializer {
   public static final NumberSerializer2 INSTANCE = new NumberSerializer2(Number.class);

   @Override
   public final JsonSerializerBase createContextual(SerializerProvider provider, DescriptorContext property) {
      ScalarSerializerBase serializer = this;
      Class _handledType = this.handledType;
      FormatSettings format = SerializerUtils.findFormat(provider, property, _handledType);
      if (format != null) {
         // Only the STRING shape changes the serializer. Every other shape, and a missing format,
         // keeps this instance.
         switch (format.shape) {
            case STRING:
               // BigDecimal gets the plain serializer. Every other handled type gets the generic
               // string serializer.
               if (_handledType == BigDecimal.class) {
                  return NumberSerializer.PLAIN_SERIALIZER;
               }
               serializer = NumberSerializer.STRING_SERIALIZER;
               break;
            default:
               break;
         }
      }

      return serializer;
   }

   @Override
   public final void serialize(Object value, JsonGenerator g, SerializerProvider provider) {
      Number number = (Number) value;
      if (number instanceof BigDecimal) {
         g.writeNumber((BigDecimal)number);
      } else if (number instanceof BigInteger) {
         g.writeNumber((BigInteger)number);
      } else if (number instanceof Long) {
         g.writeNumber(number.longValue());
      } else if (number instanceof Double) {
         g.writeNumber(number.doubleValue());
      } else if (number instanceof Float) {
         g.writeNumber(number.floatValue());
      } else if (!(number instanceof Integer) && !(number instanceof Byte) && !(number instanceof Short)) {
         g.writeNumber(number.toString());
      } else {
         // Integer, Byte and Short are all written as int.
         g.writeNumber(number.intValue());
      }

   }

   public NumberSerializer2(Class handledType) {
      super(handledType);
   }
}
