/*
 * Immutable triple of a Compose Modifier, a NodeCoordinator and an arbitrary value. Note that the
 * constructor takes the modifier first, the coordinator second and the value third; toString
 * prints them in that same order.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public final class ModifierInfo {
  public final androidx.compose.ui.node.NodeCoordinator layoutNode;
  public final Modifier modifier;
  public final Object value;

  public ModifierInfo(Modifier modifier, androidx.compose.ui.node.NodeCoordinator coordinator, Object obj) {
    this.modifier = modifier;
    this.layoutNode = coordinator;
    this.value = obj;
  }

  @Override
  public final String toString() {
    return "ModifierInfo(" + this.modifier + ", " + this.layoutNode + ", " + this.value + ")";
  }
}
