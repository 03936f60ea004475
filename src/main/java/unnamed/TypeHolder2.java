/*
 * Holds a single ReadableSource in an immutable field.
 */
package unnamed;

public final class TypeHolder2 {
   public final ReadableSource type;

   public TypeHolder2(ReadableSource type) {
      super();
      this.type = type;
   }
}
