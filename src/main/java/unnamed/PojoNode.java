/*
 * JSON tree node wrapping any Java object. A wrapped JsonNodeValue serializes itself; any other
 * value goes to the serializer the provider finds for its runtime class. Text is the value's
 * toString. The node reports the POJO type and the embedded-object token, and equality and hash
 * delegate to the wrapped value.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.node.JsonNodeType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;

public final class PojoNode extends s4c {
   public final Object value;

   public PojoNode(Object var1) {
      this.value = var1;
   }

   @Override
   public final void serialize(JsonGenerator var1, SerializerProvider var2) throws java.io.IOException {
      Object var3 = this.value;
      if (var3 instanceof JsonNodeValue) {
         ((JsonNodeValue)var3).serialize(var1, var2);
      } else {
         // The serializer is looked up from the value's runtime class, so subclasses get their own
         // serializer.
         var2.findValueSerializer(var3.getClass()).serialize(var3, var1, var2);
      }
   }

   @Override
   public final String asText() {
      return this.value.toString();
   }

   @Override
   public final JsonToken asToken() {
      return JsonToken.VALUE_EMBEDDED_OBJECT;
   }

   @Override
   public final JsonNodeType getNodeType() {
      return JsonNodeType.POJO;
   }

   @Override
   public final boolean equals(Object var1) {
      if (var1 == this) {
         return true;
      } else {
         return var1 != null && var1 instanceof PojoNode ? this.value.equals(((PojoNode)var1).value) : false;
      }
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }
}
