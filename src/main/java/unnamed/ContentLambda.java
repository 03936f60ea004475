/*
 * Holds every argument of one call to a composable function. When invoked with a Composer, it
 * calls that function again with the same arguments plus two changed-flag words derived from
 * widthPx and heightPx. The second invoke argument is ignored and the result is always Unit. All
 * fields are final, so every re-invocation passes identical values.
 */
package unnamed;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambda implements Function2 {
  public final Function2 delegate;
  public final ComposableLambdaImpl modifier;
  public final ComposableLambdaImpl colors;
  public final ComposableLambdaImpl shape;
  public final ComposableLambdaImpl typography;
  public final ComposableLambdaImpl contentColor;
  public final ComposableLambdaImpl background;
  public final boolean enabled;
  public final AuthUiUtils layoutInfo;
  public final EventCallback onClick;
  public final EventCallback onLongClick;
  public final EventCallback onValueChange;
  public final Function1 content;
  public final ComposableLambdaImpl header;
  public final ComposableLambdaImpl footer;
  public final PaddingValues insets;
  /**
   * Supplies the first changed-flags word in invoke; heightPx likewise supplies the second.
   */
  public final int widthPx;
  public final int heightPx;

  public ContentLambda(final Function2 delegate, final ComposableLambdaImpl modifier,
      final ComposableLambdaImpl colors, final ComposableLambdaImpl shape, final ComposableLambdaImpl typography,
      final ComposableLambdaImpl contentColor, final ComposableLambdaImpl background, final boolean enabled,
      final AuthUiUtils layoutInfo, final EventCallback onClick, final EventCallback onLongClick,
      final EventCallback onValueChange, final Function1 content,
      final ComposableLambdaImpl header, final ComposableLambdaImpl footer, final PaddingValues insets,
      final int widthPx, final int heightPx) {
    this.delegate = delegate;
    this.modifier = modifier;
    this.colors = colors;
    this.shape = shape;
    this.typography = typography;
    this.contentColor = contentColor;
    this.background = background;
    this.enabled = enabled;
    this.layoutInfo = layoutInfo;
    this.onClick = onClick;
    this.onLongClick = onLongClick;
    this.onValueChange = onValueChange;
    this.content = content;
    this.header = header;
    this.footer = footer;
    this.insets = insets;
    this.widthPx = widthPx;
    this.heightPx = heightPx;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    // Only the Composer is used; p2 is ignored.
    final Composer composer = (Composer) p1;
    // The lowest bit is forced on in the first flags word only, before updateChangedFlags
    // normalizes it. Example: widthPx 6 becomes 7 before normalization.
    final int p2_correctionBits = RecomposeScopeImplKt.updateChangedFlags(this.widthPx | 1);
    final int p3_correctionBits = RecomposeScopeImplKt.updateChangedFlags(this.heightPx);
    // Arguments must stay in the callee's parameter order; many share the type
    // ComposableLambdaImpl or EventCallback, so a swap would still compile.
    androidx.compose.material3.internal.b.b(this.delegate, this.modifier, this.colors, this.shape, this.typography, this.contentColor, this.background, this.enabled, this.layoutInfo, this.onClick, this.onLongClick, this.onValueChange, this.content, this.header, this.footer, this.insets, composer, p2_correctionBits, p3_correctionBits);
    return Unit.INSTANCE;
  }
}
