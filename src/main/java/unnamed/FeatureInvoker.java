/*
 * Composable lambda that calls HashCodeUtils.switchRow again with the enabled flag, click handler,
 * modifier, selection flag and index captured when it was built.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FeatureInvoker implements Function2 {
  public final boolean isEnabled;
  public final Function1 onClick;
  public final Modifier shape;
  public final boolean isSelected;
  public final byte index;

  public FeatureInvoker(
          boolean isEnabled,
          Function1 onClick,
          Modifier shape,
          boolean isSelected,
          int unused,
          int index) {
    this.isEnabled = isEnabled;
    this.onClick = onClick;
    this.shape = shape;
    this.isSelected = isSelected;
    // The index is narrowed to a byte, so values outside -128..127 wrap; for example, 200 becomes
    // -56.
    this.index = (byte) index;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    Composer composer1 = (Composer) composer;
    ((Integer) changed).getClass();

    // The incoming changed value is only type-checked; switchRow always receives
    // updateChangedFlags(1) as its flags.
    HashCodeUtils.switchRow(
        this.isEnabled,
        this.onClick,
        this.shape,
        this.isSelected,
        composer1,
        RecomposeScopeImplKt.updateChangedFlags(1),
        this.index);

    return Unit.INSTANCE;
  }
}
