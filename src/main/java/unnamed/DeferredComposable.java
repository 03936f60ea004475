/*
 * Composable lambda that captures twelve arguments and, when invoked, passes them all to
 * PrintJobRunner.render. It also passes the composer and a changed mask that it builds itself
 * instead of using the one it receives.
 */
package unnamed;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;

public final class DeferredComposable implements Function2 {

   public final SidedInsetsPadding modifierSet;
   public final Modifier state;
   public final ScreenModel model;
   public final boolean enabled;
   public final Shape leadingSpec;
   public final Shape trailingSpec;
   public final LongQuintet layout;
   public final ComposableLambdaImpl slot;
   public final ColorSet colors;
   public final PaddingValues scrollState;
   public final SecureFlagState shape;
   public final Function2 content;

    /**
     * Parameters come in the order render takes them, which is not the field declaration order, so
     * match them by name when editing.
     */
    public DeferredComposable(Modifier state, ScreenModel model, boolean enabled, Shape leadingSpec, Shape trailingSpec, LongQuintet layout, ComposableLambdaImpl slot, SidedInsetsPadding modifierSet, ColorSet colors, SecureFlagState shape, PaddingValues scrollState, Function2 content, int flags) {
        super();
        
       this.state = state;
        this.model = model;
      this.enabled = enabled;
       this.leadingSpec = leadingSpec;
        this.trailingSpec = trailingSpec;
        this.layout = layout;
        this.slot = slot;
        this.modifierSet = modifierSet;
        this.colors = colors;
        this.shape = shape;
        this.scrollState = scrollState;
       this.content = content;
    }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // The mask is always derived from the constant 1 | 384, so every invocation passes the same
      // flags whatever the caller supplied.
      int changed = RecomposeScopeImplKt.updateChangedFlags(1 | 384);
      PrintJobRunner.render(this.state, this.model, this.enabled, this.leadingSpec, this.trailingSpec, this.layout, this.slot, this.modifierSet, this.colors, this.shape, this.scrollState, this.content, composer, changed);
      return Unit.INSTANCE;
   }
}
