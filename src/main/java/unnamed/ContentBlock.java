/*
 * Captures the arguments of a composable rendering call so Compose can re-run it later: invoke
 * passes the stored scaffold, items, modifier, spacing, density, style and padding, together with
 * the supplied composer, to Log2.renderItems.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentBlock implements Function2 {
  public final ScaffoldSpec scaffold;
  public final List items;
  public final ModifierSpec modifier;
  public final float spacing;
  public final Density density;
  public final TextStyle style;
  public final float padding;
  public final int flags;
  public ContentBlock(ScaffoldSpec scaffold, List items, ModifierSpec modifier, float spacing, Density density, TextStyle style, float padding, int flags) {
    this.scaffold = scaffold;
    this.items = items;
    this.modifier = modifier;
    this.spacing = spacing;
    this.density = density;
    this.style = style;
    this.padding = padding;
    this.flags = flags;
  }
  public final Object invoke(Object composer, Object flags) {
    ((Integer)flags).getClass();
    // OR-ing in bit 0, the force flag, makes the re-run recompose instead of skipping, and
    // updateChangedFlags normalizes the remaining change bits for a fresh call.
    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    Log2.renderItems(this.scaffold, this.items, this.modifier, this.spacing, this.density, this.style, this.padding, (Composer)composer, changed);
    return Unit.INSTANCE;
  }
}
