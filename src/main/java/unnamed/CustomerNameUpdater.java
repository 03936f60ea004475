/*
 * Zero-argument callback that reads the current UI state from the snapshot map and the text held
 * in a mutable state, then passes both to the stored two-argument action and returns Unit. Nonzero
 * and zero variant values run the same steps.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CustomerNameUpdater implements Function0 {
  /**
   * invoke branches on this value, but both branches do the same work.
   */
  public final byte variant;
  public final Function2 action;
  public final SnapshotStateMap source;
  public final MutableState valueSource;

  public CustomerNameUpdater(Function2 suspendFunction2,
                             SnapshotStateMap channelMap, MutableState mutableState2,
                             byte b) {
    this.variant = b;
    this.action = suspendFunction2;
    this.source = channelMap;
    this.valueSource = mutableState2;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    MutableState valueState = this.valueSource;
    SnapshotStateMap channelMap = this.source;
    Function2 suspendFunction2 = this.action;
    int variant = this.variant;
    // Stays null unless the text is non-empty, so the action gets null for both missing and empty
    // input; for example "" becomes null, while "Ann" passes through unchanged.
    String fallback = null;
    if (variant != 0) {
      UiState state = channelMap.current().state;
      String value = (String) valueState.getValue();
      if (!StringSearch.isNullOrEmpty(value)) {
        fallback = value;
      }
      // The state is read before the text, and both are read at call time, so the action sees
      // current values rather than values from construction.
      suspendFunction2.invoke(state, fallback);
      return unit;
    } else {
      UiState state = channelMap.current().state;
      String value = (String) valueState.getValue();
      if (!StringSearch.isNullOrEmpty(value)) {
        fallback = value;
      }
      suspendFunction2.invoke(state, fallback);
      return unit;
    }
  }

}
