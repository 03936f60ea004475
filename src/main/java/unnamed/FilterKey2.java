/*
 * Abstract coroutine context key that records the root of its base-key chain and a cast function,
 * letting callers test whether a key is this one or that root, and cast context elements through
 * the function.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

public abstract class FilterKey2 implements CoroutineContext.Key {
   private final SingleArgLambda safeCast;
   private final CoroutineContext.Key topmostKey;

   public FilterKey2(CoroutineContext.Key baseKey, SingleArgLambda safeCast) {
      baseKey.getClass();
      this.safeCast = safeCast;
      // Nesting collapses: if baseKey is itself a FilterKey2 its topmostKey is reused, so for keys
      // A <- B <- C, C stores A.
      this.topmostKey = baseKey instanceof FilterKey2 ? ((FilterKey2)baseKey).topmostKey : baseKey;
   }

   public final boolean isSubKey$kotlin_stdlib(CoroutineContext.Key key) {
      key.getClass();
      return key == this || this.topmostKey == key;
   }

   public final CoroutineContext.Element tryCast$kotlin_stdlib(CoroutineContext.Element element) {
      element.getClass();
      return (CoroutineContext.Element)this.safeCast.invoke(element);
   }
}
