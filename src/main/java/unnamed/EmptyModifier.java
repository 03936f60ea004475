/*
 * A neutral Modifier shared through one INSTANCE. Chaining returns the other modifier unchanged,
 * all holds for any predicate, and folding returns the start value untouched.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmptyModifier implements Modifier {

  public static final EmptyModifier INSTANCE = new EmptyModifier();

  @Override
  public final Modifier then(Modifier other) {
    return other;
  }

  @Override
  public final boolean all(Function1 predicate) {
    return true;
  }

  @Override
  public final Object foldIn(Object obj, Function2 operation) {
    return obj;
  }

  @Override
  public final String toString() {
    return "Modifier";
  }
}
