/*
 * Reads a JSON array into an ArrayBlockingQueue. The parent CollectionDeserializer first fills a
 * plain list, and the elements are then copied into a queue whose capacity equals the element
 * count. Input with type information goes straight to the supplied type deserializer, and
 * withResolved rebuilds this deserializer with resolved parts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ArrayBlockingQueue;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.deser.NullValueProvider;

public final class ArrayBlockingQueueDeserializer extends CollectionDeserializer {
  /**
   * Polymorphic input is handled wholly by the given type deserializer, so no queue is built here.
   */
  @Override
  public final Object deserializeWithType(JsonParser jsonParser, DeserializationContext deserializationContext, ScalarDeserializer2 scalarDeserializer2) {
    return scalarDeserializer2.deserializeWithType(jsonParser, deserializationContext);
  }

  @Override
  public final Collection deserializeInto(JsonParser jsonParser, DeserializationContext deserializationContext, Collection collection) {
    // A fresh ArrayList is filled when no collection is supplied, because the queue can only be
    // created once the size is known.
    Collection collection2 = super.deserializeInto(jsonParser, deserializationContext, collection == null ? new ArrayList<>() : collection);
    // ArrayBlockingQueue rejects a capacity below 1, so an empty array gives an empty queue of
    // capacity 1.
    if (collection2.isEmpty()) {
      return new ArrayBlockingQueue(1, false);
    }
    // The queue is non-fair and sized to the element count, so [a,b,c] gives a full queue of
    // capacity 3.
    return new ArrayBlockingQueue(collection2.size(), false, collection2);
  }

  @Override
  public final Collection getEmptyValue(DeserializationContext deserializationContext) {
    return null;
  }

  @Override
  public final CollectionDeserializer withResolved(JavaType javaType, JavaType javaType2, ScalarDeserializer2 scalarDeserializer2, NullValueProvider nullValueProvider, Boolean bool) {
    // This instance's value deserializer and instantiator are kept; the second JavaType goes
    // second and the first goes fifth.
    return new ArrayBlockingQueueDeserializer(this.valueDeserializer, javaType2, scalarDeserializer2, this.valueInstantiator, javaType, nullValueProvider, bool);
  }

  public ArrayBlockingQueueDeserializer(JavaType javaType, JavaType valueDeserializer, ScalarDeserializer2 scalarDeserializer2, ValueInstantiator valueInstantiator) {
    super(javaType, valueDeserializer, scalarDeserializer2, valueInstantiator);
  }

  public ArrayBlockingQueueDeserializer(JavaType valueDeserializer, JavaType javaType, ScalarDeserializer2 scalarDeserializer2, ValueInstantiator valueInstantiator, JavaType javaType2, NullValueProvider nullValueProvider, Boolean bool) {
    super(valueDeserializer, javaType, scalarDeserializer2, valueInstantiator, javaType2, nullValueProvider, bool);
  }
}
