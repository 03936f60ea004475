/*
 * A reusable no-argument callback that rewrites a Compose MutableIntState in place and returns
 * Unit; repeated calls build on whatever value the state holds at that moment.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;

/** Steps the counter: op 0 resets it, 1 decrements it, anything else increments it. */
public final class CounterStepAction implements Function0 {
  public final byte op;
  public final MutableIntState counter;

  public CounterStepAction(MutableIntState counter, byte op) {
    this.op = op;
    this.counter = counter;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    MutableIntState c = this.counter;
    // Only 0 and 1 are special: op 5 or op -3 both take the default and add 1.
    switch (this.op) {
      case 0 -> c.setValue(0);
      case 1 -> c.setValue(c.getValue() - 1);
      default -> c.setValue(c.getValue() + 1);
    }

    return unit;
  }
}
