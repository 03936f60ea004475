/*
 * Reads a structured value element by element against a SerialDescriptor. The typed getters read
 * the element at an index, while getObject and getExtension decode nested values through a
 * deserialization strategy, given the previous value.
 */
package unnamed;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface ValueReader {
   default int findIndex(SerialDescriptor descriptor) {
      // Unless overridden, this returns -1 without looking at the descriptor.
      return -1;
   }

   Object getObject(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue);

   Object getExtension(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue);

   boolean getBoolean(SerialDescriptor descriptor, int index);

   byte getByte(SerialDescriptor descriptor, int index);

   short getShort(SerialDescriptor descriptor, int index);

   int getInt(SerialDescriptor descriptor, int index);

   long getLong(SerialDescriptor descriptor, int index);

   float getFloat(SerialDescriptor descriptor, int index);

   double getDouble(SerialDescriptor descriptor, int index);

   char getChar(SerialDescriptor descriptor, int index);

   String getString(SerialDescriptor descriptor, int index);

   Decoder getMessage(SerialDescriptor descriptor, int index);

   void clear(SerialDescriptor descriptor);

   int getSize(SerialDescriptor descriptor);

   SerializersModule getSchema();

   default boolean isGenerated() {
      // True exactly when the implementation also implements GeneratedDecoder.
      return this instanceof GeneratedDecoder;
   }
}
