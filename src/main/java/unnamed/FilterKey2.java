package unnamed;

public abstract class FilterKey2 implements ContextKey {
   private final SingleArgLambda safeCast;
   private final ContextKey topmostKey;

   public FilterKey2(ContextKey baseKey, SingleArgLambda safeCast) {
      baseKey.getClass();
      this.safeCast = safeCast;
      // Always stores the root base key, so nested filter keys share one topmost key.
      this.topmostKey = baseKey instanceof FilterKey2 ? ((FilterKey2)baseKey).topmostKey : baseKey;
   }

   public final boolean isSubKey$kotlin_stdlib(ContextKey key) {
      key.getClass();
      // A key matches either itself or its root key.
      return key == this || this.topmostKey == key;
   }

   public final ContextElement tryCast$kotlin_stdlib(ContextElement element) {
      element.getClass();
      return (ContextElement)this.safeCast.invoke(element);
   }
}
